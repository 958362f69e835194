/*
 * Checks updating a datum two ways, over raw HTTP and through DataClient with a built REST client,
 * after inserting the row with native SQL since only an update exists. Each test reads the row
 * back in its own transaction to see the committed values and the audit.
 */
package ci.gouv.dgbf.system.form.server.impl;

import static ci.gouv.dgbf.system.form.server.impl.Http.send;
import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ci.gouv.dgbf.system.form.server.api.DataClient;
import ci.gouv.dgbf.system.form.server.api.DataService;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.rest.client.reactive.QuarkusRestClientBuilder;
import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.Method;

import jakarta.inject.Inject;
import jakarta.json.bind.Jsonb;
import jakarta.persistence.EntityManager;

import java.net.URI;

import org.jboss.resteasy.reactive.server.jsonb.JsonbMessageBodyReader;
import org.jboss.resteasy.reactive.server.jsonb.JsonbMessageBodyWriter;

import org.junit.jupiter.api.Test;

@QuarkusTest
class DataServiceTest {

    @Inject
    DataClient dataClient;

    @Inject
    Jsonb jsonb;

    /**
     * Base address of the running test server, used as the REST client's base URI.
     */
    @TestHTTPResource("/")
    URI uri;

    @Inject
    EntityManager entityManager;

    /**
     * Data rows come from the rest of the system, so the test stores its own as the README does.
     */
    void store(String identifier) {
        // A new transaction commits the insert before the HTTP call, which runs in a transaction
        // of its own.
        QuarkusTransaction.requiringNew().run(() -> entityManager
                .createNativeQuery("INSERT INTO Data(identifier, asString, asInteger) VALUES (?1, 'old', 1)")
                .setParameter(1, identifier).executeUpdate());
    }

    static Data read(String identifier) {
        // Also a new transaction, so the read sees what the update committed.
        return QuarkusTransaction.requiringNew().call(() -> Data.findById(identifier));
    }

    @Test
    void aDatumIsUpdatedOverHttp() {
        store("http");
        // Property names here are the API's wire names (valeur, caracteres, entier), not the Java
        // field names.
        send(Method.PUT, "donnees", """
                {"identifier":"http","valeur":{"caracteres":"new","entier":42},"auditWho":"ana","auditSession":"s1"}""")
                .statusCode(200).body("identifier", is("http"));
        Data data = read("http");
        assertEquals("new", data.asString);
        assertEquals(42, data.asInteger);
        assertEquals("ana", data.auditWho);
        assertEquals("s1", data.auditSession);
        // An unknown identifier answers 404 with the plain-text body built by error.
        send(Method.PUT, "donnees", "{\"identifier\":\"none\",\"valeur\":{}}").statusCode(404).body(is("Data none not found"));
    }

    @Test
    void theDataClientUpdatesThroughARestClient() {
        store("client");
        // Registers a JSON-B reader and writer built from the injected Jsonb, so the client
        // serializes as the server does.
        DataService service = QuarkusRestClientBuilder.newBuilder().baseUri(uri)
                .register(new JsonbMessageBodyWriter(jsonb)).register(new JsonbMessageBodyReader(jsonb)).build(DataService.class);
        // A null string is sent as such: the update overwrites asString with null while asInteger
        // becomes 7.
        assertEquals("client", dataClient.service(service).update("client", null, 7, "bob", "s2").getIdentifier());
        Data data = read("client");
        assertNull(data.asString);
        assertEquals(7, data.asInteger);
        assertEquals("bob", data.auditWho);

        RuntimeException exception = assertThrows(RuntimeException.class, () -> dataClient.service(service).update("none", "x", null, "bob", "s2"));
        // The failure message must name the update operation by its identifier constant.
        assertTrue(exception.getMessage().contains(DataService.UPDATE_IDENTIFIER), exception.getMessage());
    }

}
