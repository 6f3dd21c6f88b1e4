// Stand-in for Pushwoosh's call result (com.pushwoosh.function.Result): success unless it carries an
// exception.
package com.pushwoosh.function;

import com.pushwoosh.exception.PushwooshException;

public class Result<T, E extends PushwooshException> {
    private final T data;
    private final E exception;

    private Result(T data, E exception) {
        this.data = data;
        this.exception = exception;
    }

    public static <T, E extends PushwooshException> Result<T, E> from(T data, E exception) {
        return new Result<>(data, exception);
    }

    public boolean isSuccess() {
        return exception == null;
    }

    public T getData() {
        return data;
    }

    public E getException() {
        return exception;
    }
}
