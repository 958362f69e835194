/*
 * Tests forms over HTTP: the full create, read, update and delete cycle, 404s for unknown
 * identifiers and unmatched filters, a 400 for a filter on a missing property, page counts, and
 * the operation identifiers and tag name in the generated OpenAPI document.
 */
package ci.gouv.dgbf.system.form.server.impl;

import static ci.gouv.dgbf.system.form.server.impl.Http.codeName;
import static ci.gouv.dgbf.system.form.server.impl.Http.create;
import static ci.gouv.dgbf.system.form.server.impl.Http.identifier;
import static ci.gouv.dgbf.system.form.server.impl.Http.post;
import static ci.gouv.dgbf.system.form.server.impl.Http.send;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.notNullValue;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.RestAssured;
import io.restassured.http.Method;

import org.junit.jupiter.api.Test;

@QuarkusTest
class FormServiceTest {

    @Test
    void aFormIsCreatedReadUpdatedAndDeleted() {
        String form = create("formulaires", codeName("F1"));
        // codeName gives the name Nom F1 and the audit ana and s1; auditWhen is set by the server.
        post("formulaires/obtention/par-identifiant", identifier(form)).statusCode(200)
                .body("code", is("F1"), "name", is("Nom F1"), "auditWho", is("ana"), "auditSession", is("s1"), "auditWhen", notNullValue());
        post("formulaires/obtention/un", "{\"filter\":{\"code\":\"F1\"}}").statusCode(200).body("identifier", is(form));
        // The same filter through obtention/plusieurs gives a page of one, with its rows under
        // donnees.
        post("formulaires/obtention/plusieurs", "{\"filter\":{\"code\":\"F1\"}}").statusCode(200).body("count", is(1), "donnees.identifier", contains(form));

        send(Method.PUT, "formulaires", """
                {"identifier":"%s","code":"F1b","name":"Autre","auditWho":"bob","auditSession":"s2"}""".formatted(form))
                .statusCode(200).body("identifier", is(form));
        post("formulaires/obtention/par-identifiant", identifier(form)).body("code", is("F1b"), "name", is("Autre"), "auditWho", is("bob"), "auditSession", is("s2"));

        send(Method.DELETE, "formulaires", identifier(form)).statusCode(200).body("identifier", is(form));
        post("formulaires/obtention/par-identifiant", identifier(form)).statusCode(404);
    }

    @Test
    void anUnknownIdentifierIsNotFound() {
        // The update body lacks audit fields, but find fails first with the plain-text 404.
        send(Method.PUT, "formulaires", "{\"identifier\":\"none\",\"code\":\"X\"}").statusCode(404).body(is("Form none not found"));
        // A filter that matches nothing answers 404 from obtention/un.
        post("formulaires/obtention/un", "{\"filter\":{\"code\":\"none\"}}").statusCode(404);
    }

    @Test
    void aFilterOnAPropertyTheFormLacksIsRefused() {
        // The body is the plain-text message naming the missing property.
        post("formulaires/obtention/plusieurs", "{\"filter\":{\"colour\":\"red\"}}").statusCode(400).body(is("Form has no property colour"));
    }

    @Test
    void aPageCountsEveryMatchingRow() {
        // These bodies carry no audit fields; the shared name paged lets the filter pick these
        // three.
        for (String code : new String[] {"P1", "P2", "P3"})
            create("formulaires", "{\"code\":\"%s\",\"name\":\"paged\"}".formatted(code));
        // Skipping one and taking one returns a single row, while count still reports all three
        // matches.
        post("formulaires/obtention/plusieurs", "{\"filter\":{\"name\":\"paged\"},\"firstIndex\":1,\"size\":1}")
                .statusCode(200).body("count", is(3), "donnees", hasSize(1));
        // Without firstIndex and size the whole match comes back.
        post("formulaires/obtention/plusieurs", "{\"filter\":{\"name\":\"paged\"}}").body("count", is(3), "donnees", hasSize(3));
    }

    @Test
    void theOpenApiDocumentNamesEveryOperationAndTag() {
        // q/openapi is the Quarkus OpenAPI endpoint, served as YAML by default; the operation IDs
        // and the tag name must appear in it.
        RestAssured.get("q/openapi").then().statusCode(200)
                .body(containsString("operationId: CREATION_FORMULAIRE"),
                        containsString("operationId: OBTENTION_PAR_IDENTIFIANTS_DESCRIPTION_CHAMP"),
                        containsString("operationId: MISE_A_JOUR_DONNEE"),
                        containsString("name: Description de champ"));
    }

}
