package unnamed;

import com.squareup.moshi.Moshi;

import retrofit2.Converter;
import retrofit2.converter.moshi.MoshiConverterFactory;

/** Stands in for retrofit2's MoshiConverterFactory under the tree's name. */
public final class JsonConverterFactory {
    private JsonConverterFactory() {
    }

    public static Converter.Factory create(Moshi moshi) {
        return MoshiConverterFactory.create(moshi);
    }
}
