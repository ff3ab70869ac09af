package parser;

/**
 * A server answer that could not be read as the expected response. The screens show the generic
 * server error for it (app.error.CommonUtilsKt).
 */
public class ResponseException extends RuntimeException {

    public ResponseException(String message) {
        super(message);
    }
}
