// Stand-in for the Minecraft serialization library: it only encodes, to JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    /**
     * No DynamicOps and no DataResult, unlike the library.
     */
    JsonElement encodeStart(A input);

    default MapCodec<A> fieldOf(String name) {
        return (input, output) -> output.add(name, encodeStart(input));
    }
}
