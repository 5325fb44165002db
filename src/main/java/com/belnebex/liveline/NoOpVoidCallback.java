/*
 * Shared stateless listener whose invoke casts its argument to Void, ignores it and returns Unit.
 */
package com.belnebex.liveline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Success callback that ignores its result.
final class NoOpVoidCallback extends Lambda implements Function1 {
    public static final NoOpVoidCallback INSTANCE = new NoOpVoidCallback();

    NoOpVoidCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        accept((Void) obj);
        return Unit.INSTANCE;
    }

    public final void accept(Void result) {
    }
}
