// Stand-in for the Minecraft serialization library: it only encodes, to JSON.
package com.mojang.serialization.codecs;

import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.serialization.MapCodec;

public record RecordCodecBuilder<O, F>(Function<O, F> getter, MapCodec<F> codec) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static class Instance<O> {
        public <T1> P1<O, T1> group(RecordCodecBuilder<O, T1> t1) {
            return new P1<>(t1);
        }
    }

    public record P1<O, T1>(RecordCodecBuilder<O, T1> t1) {
        public <T2> P2<O, T1, T2> and(RecordCodecBuilder<O, T2> t2) {
            return new P2<>(t1, t2);
        }
    }

    public record P2<O, T1, T2>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
        /** The constructor would decode; nothing here reads modifiers back. */
        public MapCodec<O> apply(Instance<O> instance, BiFunction<T1, T2, O> constructor) {
            // Ignores the constructor, unlike the library.
            return (input, output) -> {
                t1.codec().encode(t1.getter().apply(input), output);
                t2.codec().encode(t2.getter().apply(input), output);
            };
        }
    }
}
