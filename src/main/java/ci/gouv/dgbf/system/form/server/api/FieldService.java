/*
 * Declares the REST contract for fields under the champs path: create, read many, read one, read
 * by identifier, update and delete. A field is created from a form identifier and a field
 * description identifier, sent as idFormulaire and idDescription. An update addresses an existing
 * field by identifier and carries the same two links. Writes share the empty sub-path and differ
 * only by HTTP method, while reads are POSTs to obtention sub-paths so their filters travel as
 * JSON bodies.
 */
package ci.gouv.dgbf.system.form.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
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
import lombok.ToString;
import lombok.experimental.Accessors;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(FieldService.PATH)
@Tag(name = "Champs" , description = "Gestion des champs")
public interface FieldService {
    
    String PATH = "champs";

    /**
     * Identifier constants are also the OpenAPI operation ids, and path constants are relative to
     * champs, so GET_ONE_PATH becomes champs/obtention/un.
     */
    String CREATE_IDENTIFIER = "CREATION_CHAMP";
    String CREATE_PATH = "";

    String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_CHAMP";
    String GET_MANY_PATH = "obtention/plusieurs";

    String GET_ONE_IDENTIFIER = "OBTENTION_UN_CHAMP";
    String GET_ONE_PATH = "obtention/un";

    String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_CHAMP";
    String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";

    String UPDATE_IDENTIFIER = "MISE_A_JOUR_CHAMP";
    String UPDATE_PATH = "";

    String DELETE_IDENTIFIER = "SUPPRESSION_CHAMP";
    String DELETE_PATH = "";
    
    /**
     * Create here produces JSON only, whereas the form and field description services also allow
     * plain text.
     */
    @POST @Path(CREATE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = CREATE_IDENTIFIER,description = "Ce service permet de créer un champ")
    Response create(FieldCreateRequestDto request);
    
    @POST @Path(GET_MANY_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_MANY_IDENTIFIER,description = "Ce service permet d'obtenir des champs")
    Response getMany(GetManyRequestDto request);

    /**
     * This is the only getOne among these services that may answer in plain text as well as JSON.
     */
    @POST @Path(GET_ONE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
    @Operation(operationId = GET_ONE_IDENTIFIER,description = "Ce service permet d'obtenir un champ")
    Response getOne(GetOneRequestDto request);

    @POST @Path(GET_BY_IDENTIFIER_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER,description = "Ce service permet de d'obtenir par identifiant un champ")
    Response getByIdentifier(GetByIdentifierRequestDto request);
    
    @PUT @Path(UPDATE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
    @Operation(operationId = UPDATE_IDENTIFIER,description = "Ce service permet de mettre à jour un champ")
    Response update(FieldUpdateRequestDto request);

    @DELETE @Path(DELETE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
    @Operation(operationId = DELETE_IDENTIFIER,description = "Ce service permet de supprimer un champ")
    Response delete(DeleteOneRequestDto request);
    
    /**
     * Chained setters let callers build the body in one expression; auditWho and auditSession come
     * from the audited base class.
     */
    @Getter @Setter @ToString @Accessors(chain = true)
    @JsonbPropertyOrder({"formIdentifier","descriptionIdentifier","auditWho","auditSession"})
    public static class FieldCreateRequestDto extends AbstractAuditedRequestJsonDto {
        
        @JsonbProperty(JSON_FORM_IDENTIFIER)
        private String formIdentifier;
        
        @JsonbProperty(JSON_DESCRIPTION_IDENTIFIER)
        private String descriptionIdentifier;
        
        // FIELD_ names match the Java properties, and JSON_ names are the keys used on the wire.
        public static final String FIELD_FORM_IDENTIFIER = "formIdentifier";       
        public static final String FIELD_DESCRIPTION_IDENTIFIER = "descriptionIdentifier";       
                
        public static final String JSON_FORM_IDENTIFIER = "idFormulaire";       
        public static final String JSON_DESCRIPTION_IDENTIFIER = "idDescription";       
                
    }   

    /**
     * Paged list response whose FieldDto items are serialized under donnees.
     */
    public static class GetManyResponseDto extends AbstractGetByPageResponseDto<FieldDto> {

        @JsonbProperty("donnees")
        @Getter @Setter
        private List<FieldDto> datas;
       
    }

    /**
     * Extends ByIdentifierRequestDto so the body names the field to change. Its setters are plain
     * Lombok ones that return void, so unlike those of the create body they cannot be chained.
     */
    @JsonbPropertyOrder({"code","name","auditWho","auditSession"})
    public static class FieldUpdateRequestDto extends ByIdentifierRequestDto {
        
        // Sent as idFormulaire, the same key the create body uses.
        @JsonbProperty(JSON_FORM_IDENTIFIER)
        @Getter @Setter
        private String formIdentifier;
        
        // Sent as idDescription, matching the create body.
        @JsonbProperty(JSON_DESCRIPTION_IDENTIFIER)
        @Getter @Setter
        private String descriptionIdentifier;
        
        public static final String FIELD_FORM_IDENTIFIER = "formIdentifier";       
        public static final String FIELD_DESCRIPTION_IDENTIFIER = "descriptionIdentifier";       
                
        public static final String JSON_FORM_IDENTIFIER = "idFormulaire";       
        public static final String JSON_DESCRIPTION_IDENTIFIER = "idDescription";       
                
    }

}
