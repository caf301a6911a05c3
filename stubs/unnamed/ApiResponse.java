package unnamed;

/** Stands in for retrofit2.Response under the tree's name: raw is the OkHttp response it came with. */
public final class ApiResponse {
    public final RawResponse raw;

    public ApiResponse(retrofit2.Response<?> response) {
        this.raw = new RawResponse(response.raw());
    }
}
