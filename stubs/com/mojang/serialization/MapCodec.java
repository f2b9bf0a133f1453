// Stand-in for DataFixerUpper's MapCodec: holds how the value is made, as no one here encodes or decodes.
package com.mojang.serialization;

import java.util.function.Function;

public record MapCodec<A>(Function<?, A> factory) {
}
