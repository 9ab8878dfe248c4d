package dynamic.school.network;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit clients of the school's web API, for either client interface.
 */
public final class ServiceFactory {

    /**
     * The setting that holds the API's base address; without it the API is sought on this machine.
     */
    public static final String BASE_URL_PROPERTY = "school.api.url";

    /**
     * One HTTP client, so every API client shares its connections and threads.
     */
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient();

    private ServiceFactory() {
    }

    public static <T> T create(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080/"))
                .client(HTTP_CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
