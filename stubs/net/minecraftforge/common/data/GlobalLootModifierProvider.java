// Stand-in for Forge 52.
package net.minecraftforge.common.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();

    public GlobalLootModifierProvider(PackOutput output, String modid, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.modid = modid;
        this.registries = registries;
    }

    protected abstract void start(HolderLookup.Provider registries);

    protected <T extends IGlobalLootModifier> void add(String modifier, T instance) {
        toSerialize.put(modifier, instance);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() throws IOException {
        // Blocks on the lookup future here, where Forge's run returns a future of its own.
        start(registries.join());
        JsonArray entries = new JsonArray();
        for (Map.Entry<String, IGlobalLootModifier> entry : toSerialize.entrySet()) {
            MapCodec<IGlobalLootModifier> codec = (MapCodec<IGlobalLootModifier>) entry.getValue().codec();
            JsonObject json = new JsonObject();
            json.addProperty("type", ForgeRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).getKey(codec).toString());
            codec.encode(entry.getValue(), json);
            write("data/" + modid + "/loot_modifiers/" + entry.getKey() + ".json", json);
            entries.add(modid + ":" + entry.getKey());
        }
        JsonObject list = new JsonObject();
        list.addProperty("replace", false);
        list.add("entries", entries);
        write("data/forge/loot_modifiers/global_loot_modifiers.json", list);
    }

    private void write(String path, JsonObject json) throws IOException {
        Path file = output.outputFolder().resolve(path);
        Files.createDirectories(file.getParent());
        // Each file is rewritten on every run here, without the hash cache that Forge's providers
        // write through.
        Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(json));
    }
}
