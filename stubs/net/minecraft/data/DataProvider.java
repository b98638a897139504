// Stand-in for Minecraft 1.21.1.
package net.minecraft.data;

import java.io.IOException;

public interface DataProvider {
    /**
     * The game's version takes a cache and returns a future.
     */
    void run() throws IOException;
}
