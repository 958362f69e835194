// Stand-in for the extension library that no registry serves (stubs/, see README): called members only.
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

import java.util.function.Supplier;

/**
 * Runs a service call tagged with its operation identifier: a 2xx answer gives its
 * IdentifiableResponseDto, any other answer an exception naming the operation.
 */
public class IdentifiableExecutor {

    private final String identifier;

    public IdentifiableExecutor(String identifier) {
        this.identifier = identifier;
    }

    public IdentifiableResponseDto execute(Supplier<Response> call) {
        Response response;
        try {
            response = call.get();
        } catch (WebApplicationException exception) {
            // REST clients throw on a status of 400 or more, with the answer inside
            response = exception.getResponse();
        }
        if (response.getStatusInfo().getFamily() == Response.Status.Family.SUCCESSFUL)
            return response.readEntity(IdentifiableResponseDto.class);
        throw new RuntimeException(identifier + " : " + response.getStatus() + " " + response.readEntity(String.class));
    }

}
