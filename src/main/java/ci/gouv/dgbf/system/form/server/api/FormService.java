/*
 * Declares the REST contract for forms under the formulaires path, with the same operations as the
 * field description service except lookup by several identifiers. Create, update and delete all
 * sit on the empty sub-path and are told apart by POST, PUT and DELETE. Reads are POSTs to
 * obtention sub-paths that carry their criteria as JSON bodies. Nested DTOs give the create and
 * update bodies and the paged list response.
 */
package ci.gouv.dgbf.system.form.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableCreateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableUpdateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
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

@Path(FormService.PATH)
@Tag(name = "Formulaires" , description = "Gestion des formulaires")
public interface FormService {
    
    String PATH = "formulaires";

    /**
     * Operation ids and relative paths come in pairs; for example, GET_BY_IDENTIFIER_PATH resolves
     * to formulaires/obtention/par-identifiant.
     */
    String CREATE_IDENTIFIER = "CREATION_FORMULAIRE";
    String CREATE_PATH = "";

    String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_FORMULAIRE";
    String GET_MANY_PATH = "obtention/plusieurs";

    String GET_ONE_IDENTIFIER = "OBTENTION_UN_FORMULAIRE";
    String GET_ONE_PATH = "obtention/un";

    String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_FORMULAIRE";
    String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";

    String UPDATE_IDENTIFIER = "MISE_A_JOUR_FORMULAIRE";
    String UPDATE_PATH = "";

    String DELETE_IDENTIFIER = "SUPPRESSION_FORMULAIRE";
    String DELETE_PATH = "";
    
    /**
     * Writes may answer in JSON or in plain text, chosen by the caller's Accept header, while the
     * reads below answer in JSON only.
     */
    @POST @Path(CREATE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
    @Operation(operationId = CREATE_IDENTIFIER,description = "Ce service permet de créer un formulaire")
    Response create(FormCreateRequestDto request);
    
    @POST @Path(GET_MANY_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_MANY_IDENTIFIER,description = "Ce service permet de d'obtenir des formulaires")
    Response getMany(GetManyRequestDto request);

    @POST @Path(GET_ONE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_ONE_IDENTIFIER,description = "Ce service permet de d'obtenir des formulaires")
    Response getOne(GetOneRequestDto request);

    @POST @Path(GET_BY_IDENTIFIER_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER,description = "Ce service permet de d'obtenir par identifiant un formulaire")
    Response getByIdentifier(GetByIdentifierRequestDto request);
    
    @PUT @Path(UPDATE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
    @Operation(operationId = UPDATE_IDENTIFIER,description = "Ce service permet de mettre à jour un formulaire")
    Response update(FormUpdateRequestDto requestDto);

    @DELETE @Path(DELETE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
    @Operation(operationId = DELETE_IDENTIFIER,description = "Ce service permet de supprimer un formulaire")
    Response delete(DeleteOneRequestDto request);
    
    /**
     * The create body has no properties of its own; its base supplies the code, name and audit
     * properties named in the order annotation.
     */
    @JsonbPropertyOrder({"code","name","auditWho","auditSession"})
    public static class FormCreateRequestDto extends AbstractCodableNamableCreateRequestJsonDto {}

    /**
     * Paged list response whose FormDto items are serialized under donnees.
     */
    public static class GetManyResponseDto extends AbstractGetByPageResponseDto<FormDto> {

        @JsonbProperty("donnees")
        @Getter @Setter
        private List<FormDto> datas;
       
    }

    /**
     * The update body likewise relies wholly on its base class for its properties.
     */
    @JsonbPropertyOrder({"code","name","auditWho","auditSession"})
    public static class FormUpdateRequestDto extends AbstractCodableNamableUpdateRequestJsonDto {}

}
