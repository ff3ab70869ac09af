/*
 * Starts and resumes coroutines through the cancellable dispatch path, and sends any failure
 * thrown while starting to a completion continuation. Both starters intercept a continuation and
 * resume it with Unit through resumeCancellableWith. On any Throwable they hand the error to
 * resumeWithException, which resumes the completion with a failure result and then rethrows that
 * throwable to the caller through sneakyThrow.
 */
package app.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ContinuationUtilsKt {
    // Resumes the continuation with the failure and then rethrows it.
    private static final void resumeWithExceptionInternal(Continuation<?> $this$resumeWithExceptionInternal, Throwable exception) {
        try {
            Result.Companion companion = Result.Companion;
            $this$resumeWithExceptionInternal.resumeWith(ResultKt.createFailure(exception));
            throw exception;
        } catch (Throwable thrown) {
            // The throw at the end of the try also lands here, so the caller gets an exception
            // even after the completion has been resumed; if resumeWith itself throws, that
            // throwable is rethrown instead. sneakyThrow lets a checked Throwable leave a method
            // that declares none, and its return type lets this be a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    public static final void resumeWithException(Continuation continuation, Throwable exception) {
        resumeWithExceptionInternal(continuation, exception);
    }

    public static void startCoroutineCancellable$default(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object marker) {
        // Bit 4 of the mask marks onCancellation as not given, so it falls back to null; other
        // bits change nothing here.
        if ((mask & 4) != 0) {
            onCancellation = null;
        }
        startCoroutineCancellable(block, receiver, completion, onCancellation);
    }

    public static final <R, T> void startCoroutineCancellable(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion, Function1<? super Throwable, Unit> onCancellation) {
        try {
            // The coroutine is built from block, receiver and completion, then wrapped by the
            // dispatcher of its context before the first resume.
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, onCancellation);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    public static final void resumeCancellable(Continuation<? super Unit> $this$resumeCancellable, Continuation<?> completion) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted($this$resumeCancellable);
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable t) {
            resumeWithException(completion, t);
        }
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
