/*
 * Sends JSON bodies to the test server with RestAssured and returns the response for assertions;
 * create also checks for 201 and extracts the new identifier, while codeName and identifier build
 * the common bodies.
 */
package ci.gouv.dgbf.system.form.server.impl;

import static io.restassured.RestAssured.given;

import io.restassured.http.ContentType;
import io.restassured.http.Method;
import io.restassured.response.ValidatableResponse;

/**
 * JSON requests to the test server.
 */
class Http {

    static ValidatableResponse send(Method method, String path, String json) {
        return given().contentType(ContentType.JSON).body(json).request(method, path).then();
    }

    static ValidatableResponse post(String path, String json) {
        return send(Method.POST, path, json);
    }

    static String create(String path, String json) {
        // Fails the test unless the answer is 201, then reads identifier from the JSON body.
        return post(path, json).statusCode(201).extract().path("identifier");
    }

    static String codeName(String code) {
        return """
                {"code":"%s","name":"Nom %s","auditWho":"ana","auditSession":"s1"}""".formatted(code, code);
    }

    static String identifier(String identifier) {
        return """
                {"identifier":"%s"}""".formatted(identifier);
    }

}
