/*
 * Tests fields over HTTP: linking a form to a description, moving the link, filtering by the
 * read-only identifier columns, refusing a link to an unknown form, and refusing to delete a form
 * that is still linked.
 */
package ci.gouv.dgbf.system.form.server.impl;

import static ci.gouv.dgbf.system.form.server.impl.Http.codeName;
import static ci.gouv.dgbf.system.form.server.impl.Http.create;
import static ci.gouv.dgbf.system.form.server.impl.Http.identifier;
import static ci.gouv.dgbf.system.form.server.impl.Http.post;
import static ci.gouv.dgbf.system.form.server.impl.Http.send;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.is;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.Method;

import org.junit.jupiter.api.Test;

@QuarkusTest
class FieldServiceTest {

    /**
     * Create body: idFormulaire and idDescription are the wire names of the form and description
     * identifiers, audited as ana.
     */
    static String link(String form, String description) {
        return """
                {"idFormulaire":"%s","idDescription":"%s","auditWho":"ana","auditSession":"s1"}""".formatted(form, description);
    }

    /**
     * Body for obtention/un and obtention/plusieurs with a single equality filter.
     */
    static String filter(String property, String value) {
        return "{\"filter\":{\"%s\":\"%s\"}}".formatted(property, value);
    }

    @Test
    void aFieldLinksAFormToADescriptionAndMoves() {
        String form = create("formulaires", codeName("CF1"));
        String first = create("descriptions-champs", codeName("CD1"));
        String second = create("descriptions-champs", codeName("CD2"));
        String field = create("champs", link(form, first));
        // formIdentifier is filterable only because Field maps the join column a second time as a
        // string.
        post("champs/obtention/plusieurs", filter("formIdentifier", form)).statusCode(200)
                .body("count", is(1), "donnees.identifier", contains(field), "donnees.auditWho", contains("ana"));

        send(Method.PUT, "champs", """
                {"identifier":"%s","idFormulaire":"%s","idDescription":"%s","auditWho":"bob","auditSession":"s2"}""".formatted(field, form, second))
                .statusCode(200).body("identifier", is(field));
        post("champs/obtention/un", filter("descriptionIdentifier", second)).statusCode(200).body("identifier", is(field), "auditWho", is("bob"));
        // After the move, the first description has no fields left.
        post("champs/obtention/plusieurs", filter("descriptionIdentifier", first)).body("count", is(0));

        send(Method.DELETE, "champs", identifier(field)).statusCode(200).body("identifier", is(field));
        post("champs/obtention/par-identifiant", identifier(field)).statusCode(404);
    }

    @Test
    void aLinkToAnUnknownFormIsNotStored() {
        String description = create("descriptions-champs", codeName("CD3"));
        post("champs", link("none", description)).statusCode(404).body(is("Form none not found"));
        // Nothing was stored despite the 404, since the lookup fails before persist.
        post("champs/obtention/plusieurs", filter("descriptionIdentifier", description)).body("count", is(0));
    }

    @Test
    void aFormThatAFieldStillLinksToIsNotDeleted() {
        String form = create("formulaires", codeName("CF2"));
        create("champs", link(form, create("descriptions-champs", codeName("CD4"))));
        // The field's link to the form makes the delete fail at flush, answered as 409.
        send(Method.DELETE, "formulaires", identifier(form)).statusCode(409);
        // The form is still readable afterwards.
        post("formulaires/obtention/par-identifiant", identifier(form)).statusCode(200);
    }

}
