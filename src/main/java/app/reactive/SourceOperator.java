package app.reactive;

import lb.c_2;

abstract class SourceOperator<T, R> extends c_2<R> {
    protected final c_2<T> source;

    SourceOperator(final c_2<T> source) {
        // Every subclass gets a non-null upstream, because construction fails with "source is
        // null" otherwise.
        this.source = sb.b_2.d(source, "source is null");
    }
}
