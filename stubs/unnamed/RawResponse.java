package unnamed;

/** Stands in for okhttp3.Response under the tree's name: its status code and message. */
public final class RawResponse {
    public final int code;
    public final String message;

    public RawResponse(okhttp3.Response response) {
        this.code = response.code();
        this.message = response.message();
    }
}
