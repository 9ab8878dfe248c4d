package dynamic.school.student.api;

import dynamic.school.network.ServiceFactory;
import dynamic.school.student.network.MyNetworkClient;

/**
 * Gives the student screens their API client.
 */
public final class ApiClientProvider {

    private ApiClientProvider() {
    }

    public static MyNetworkClient get() {
        return ServiceFactory.create(MyNetworkClient.class);
    }
}
