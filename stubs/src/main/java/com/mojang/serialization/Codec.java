// Stand-in for DataFixerUpper's Codec and MapCodec, decoding from JSON only.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public interface Codec<A> {
    A parse(JsonElement json);

    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }

    record MapCodec<A>(String name, Codec<A> codec) {
        /**
         * The getter is ignored: unlike DataFixerUpper, this stub cannot encode.
         */
        public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
            return new RecordCodecBuilder<>(json -> codec.parse(json.get(name)));
        }
    }
}
