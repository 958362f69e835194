/*
 * Walks field descriptions through create, read by identifiers, update, read by filter and delete
 * over HTTP.
 */
package ci.gouv.dgbf.system.form.server.impl;

import static ci.gouv.dgbf.system.form.server.impl.Http.codeName;
import static ci.gouv.dgbf.system.form.server.impl.Http.create;
import static ci.gouv.dgbf.system.form.server.impl.Http.identifier;
import static ci.gouv.dgbf.system.form.server.impl.Http.post;
import static ci.gouv.dgbf.system.form.server.impl.Http.send;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.is;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.Method;

import org.junit.jupiter.api.Test;

@QuarkusTest
class FieldDescriptionServiceTest {

    @Test
    void descriptionsAreCreatedReadByIdentifiersUpdatedAndDeleted() {
        String age = create("descriptions-champs", codeName("AGE"));
        String name = create("descriptions-champs", codeName("NOM"));
        // The unknown none is dropped, so two descriptions come back; the page lists them under
        // donnees, in no set order.
        post("descriptions-champs/obtention/par-identifiants", "{\"identifiers\":[\"%s\",\"%s\",\"none\"]}".formatted(age, name))
                .statusCode(200).body("count", is(2), "donnees.code", containsInAnyOrder("AGE", "NOM"));

        // Update replaces code and name together with the audit who and session.
        send(Method.PUT, "descriptions-champs", """
                {"identifier":"%s","code":"AGE2","name":"Age","auditWho":"bob","auditSession":"s2"}""".formatted(age)).statusCode(200);
        // Reading by the new code finds the same row with the updated name and audit.
        post("descriptions-champs/obtention/un", "{\"filter\":{\"code\":\"AGE2\"}}").statusCode(200)
                .body("identifier", is(age), "name", is("Age"), "auditWho", is("bob"));

        send(Method.DELETE, "descriptions-champs", identifier(age)).statusCode(200).body("identifier", is(age));
        // After the delete, reading by identifier is a 404.
        post("descriptions-champs/obtention/par-identifiant", identifier(age)).statusCode(404);
    }

}
