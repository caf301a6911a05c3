package unnamed;

import java.util.Objects;

/**
 * Runtime exception carrying an API response and its HTTP code, with the message "HTTP " plus the
 * raw code and message.
 */
public final class HttpException extends RuntimeException {
	public final transient ApiResponse response;
	public final int code;

	public HttpException(ApiResponse response) {
		super("HTTP " + Objects.requireNonNull(response, "response == null").raw.code + " " + response.raw.message);
		this.code = response.raw.code;
		this.response = response;
	}
}
