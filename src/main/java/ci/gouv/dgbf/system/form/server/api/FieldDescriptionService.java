/*
 * Declares the REST contract for managing field descriptions under descriptions-champs: create,
 * several read variants, update and delete, each bound to an HTTP method, a sub-path and an
 * operation id. Create, update and delete share the empty sub-path, so only the HTTP method tells
 * them apart. Every read is a POST to its own obtention sub-path, so its filter can travel as a
 * JSON body. Nested DTOs define the create and update bodies and the paged list response.
 */
package ci.gouv.dgbf.system.form.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableCreateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableUpdateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifiersRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(FieldDescriptionService.PATH)
@Tag(name = FieldDescriptionService.TAG_NAME , description = "Gestion des descriptions de champ")
public interface FieldDescriptionService {
    
    String PATH = "descriptions-champs";
    String TAG_NAME = "Description de champ";

    /**
     * Each identifier is used as an OpenAPI operationId and is paired with a path relative to
     * PATH; for example, GET_MANY_PATH resolves to descriptions-champs/obtention/plusieurs.
     */
    String CREATE_IDENTIFIER = "CREATION_DESCRIPTION_CHAMP";
    String CREATE_PATH = "";

    String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_DESCRIPTION_CHAMP";
    String GET_MANY_PATH = "obtention/plusieurs";

    String GET_BY_IDENTIFIERS_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANTS_DESCRIPTION_CHAMP";
    String GET_BY_IDENTIFIERS_PATH = "obtention/par-identifiants";

    String GET_ONE_IDENTIFIER = "OBTENTION_UN_DESCRIPTION_CHAMP";
    String GET_ONE_PATH = "obtention/un";

    String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_DESCRIPTION_CHAMP";
    String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";

    String UPDATE_IDENTIFIER = "MISE_A_JOUR_DESCRIPTION_CHAMP";
    String UPDATE_PATH = "";

    String DELETE_IDENTIFIER = "SUPPRESSION_DESCRIPTION_CHAMP";
    String DELETE_PATH = "";
    
    /**
     * Create may answer in JSON or in plain text, and JAX-RS chooses between them from the
     * caller's Accept header.
     */
    @POST @Path(CREATE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
    @Operation(operationId = CREATE_IDENTIFIER,description = "Ce service permet de créer une description de champ")
    Response create(FieldDescriptionCreateRequestDto request);
    
    @POST @Path(GET_MANY_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_MANY_IDENTIFIER,description = "Ce service permet d'obtenir des descriptions de champ")
    Response getMany(GetManyRequestDto request);
    
    /**
     * Unlike the form and field services, this service also offers lookup by a set of identifiers.
     */
    @POST @Path(GET_BY_IDENTIFIERS_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_BY_IDENTIFIERS_IDENTIFIER,description = "Ce service permet d'obtenir par identifiants des descriptions de champ")
    Response getByIdentifiers(GetByIdentifiersRequestDto request);

    @POST @Path(GET_ONE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_ONE_IDENTIFIER,description = "Ce service permet d'obtenir une description de champ")
    Response getOne(GetOneRequestDto request);

    @POST @Path(GET_BY_IDENTIFIER_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER,description = "Ce service permet d'obtenir par identifiant une description de champ")
    Response getByIdentifier(GetByIdentifierRequestDto request);
    
    /**
     * Uses PUT on the same empty path as create, so only the HTTP method separates the two.
     */
    @PUT @Path(UPDATE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
    @Operation(operationId = UPDATE_IDENTIFIER,description = "Ce service permet de mettre à jour une description de champ")
    Response update(FieldDescriptionUpdateRequestDto request);

    /**
     * Uses DELETE, also on the bare path, with the target described by the DeleteOneRequestDto
     * body.
     */
    @DELETE @Path(DELETE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
    @Operation(operationId = DELETE_IDENTIFIER,description = "Ce service permet de supprimer une description de champ")
    Response delete(DeleteOneRequestDto request);
    
    /**
     * The create body adds nothing to its base; the annotation only fixes the order of the code,
     * name and audit properties in the JSON.
     */
    @JsonbPropertyOrder({"code","name","auditWho","auditSession"})
    public static class FieldDescriptionCreateRequestDto extends AbstractCodableNamableCreateRequestJsonDto {}

    /**
     * Paged list response whose items are serialized under the donnees key.
     */
    public static class GetManyResponseDto extends AbstractGetByPageResponseDto<FieldDescriptionDto> {

        @JsonbProperty("donnees")
        @Getter @Setter
        private List<FieldDescriptionDto> datas;
       
    }

    /**
     * The update body mirrors the create body, with its base supplying the properties listed in
     * the order annotation.
     */
    @JsonbPropertyOrder({"code","name","auditWho","auditSession"})
    public static class FieldDescriptionUpdateRequestDto extends AbstractCodableNamableUpdateRequestJsonDto {}


}
