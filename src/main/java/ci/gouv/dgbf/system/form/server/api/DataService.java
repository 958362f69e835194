/*
 * Declares the JAX-RS contract for updating a single data value: one PUT on the donnees path,
 * taking a JSON body that names the target by identifier and carries the new value as text,
 * integer or both. The operation id is also the label DataClient hands to its executor, so
 * renaming it changes both the OpenAPI id and that label.
 */
package ci.gouv.dgbf.system.form.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(DataService.PATH)
@Tag(name = "Données" , description = "Gestion des données")
public interface DataService {

    String PATH = "donnees";
    
    String UPDATE_IDENTIFIER = "MISE_A_JOUR_DONNEE";

    /**
     * An empty sub-path means the PUT is served at donnees itself.
     */
    String UPDATE_PATH = "";
    
    @PUT @Path(UPDATE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = UPDATE_IDENTIFIER,description = "Ce service permet mettre à jour une donnée")
    Response update(DataUpdateRequestDto request);
    
    /**
     * Chained setters return the DTO itself; the identifier and audit properties listed in the
     * order annotation come from the parent class.
     */
    @Getter @Setter @ToString @Accessors(chain = true)
    @JsonbPropertyOrder({"identifier","valeur","auditWho","auditSession"})
    public static class DataUpdateRequestDto extends ByIdentifierRequestDto {
        
        @JsonbProperty(JSON_VALUE)
        private ValueDto value;
        
        // FIELD_ constants hold Java property names and JSON_ constants hold wire names, so the
        // value property is sent as valeur.
        public static final String FIELD_VALUE = "value";
        
        public static final String JSON_VALUE = "valeur";
        
        @Getter @Setter @Accessors(chain = true)
        @JsonbPropertyOrder({"asInteger","asString"})
        public static class ValueDto {
            
            @JsonbProperty(value = JSON_AS_STRING)
            private String asString;
            
            @JsonbProperty(value = JSON_AS_INTEGER)
            private Integer asInteger;
            
            public static final String FIELD_AS_STRING = "asString";
            public static final String FIELD_AS_INTEGER = "asInteger";
            
            public static final String JSON_AS_STRING = "caracteres";
            public static final String JSON_AS_INTEGER = "entier";
            
        }
        
    }
    
}
