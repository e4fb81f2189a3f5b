/*
 * Calls each Api method against the service AppTest starts and checks the models mapped from its
 * replies. first and failure subscribe with a TestObserver and poll the main looper until the
 * Observable emits or errors; first then asserts there is no error and failure asserts there is no
 * value. ids reduces a list to one field so it can be compared compactly. Uploads are checked on
 * the service side through its files and incidents records. Moving UrlSelector's base and calling
 * refreshRetrofit points the same Api elsewhere, to provoke empty replies, HTTP errors and refused
 * connections.
 */
package es.braratra.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import es.braratra.AppTest;
import es.braratra.model.CentroGroupModel;
import es.braratra.model.CentroModel;
import es.braratra.model.GenericFieldModel;
import es.braratra.model.IncidenteModel;
import es.braratra.model.MedicamentoModel;
import es.braratra.model.ResumenIncidenteModel;
import es.braratra.model.TypeModel;
import es.braratra.repository.api.Api;
import es.braratra.repository.api.exceptions.ResponseEmptyException;
import es.braratra.repository.api.exceptions.ResponseErrorException;
import es.braratra.repository.api.model.out.FileResponse;
import es.braratra.ui.utils.UrlSelector;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Each Api call group through the ApiImpl that the Dagger graph injects into ResponsablesAct,
 * against the stand-in service.
 */
public class ApiImplTest extends AppTest {

    /**
     * Taken from a created ResponsablesAct, so the test calls the instance the app's injection
     * builds.
     */
    private Api api;

    @Before
    public void injectedApi() {
        api = Robolectric.buildActivity(ResponsablesAct.class).create().get().api;
    }

    @Test
    public void listsComeFromTheIncidentTypeSentOrWithoutOne() {
        List<TypeModel> types = first(api.incidentTypes());
        assertEquals(16, types.size());
        assertEquals("Medicación o fluidos", types.get(4).getNombre());
        // Each dependent list is fetched with the type whose sublist it names; the expected ids
        // show which type index serves which list.
        assertEquals(Arrays.asList(101, 102, 103), ids(first(api.getComboData(types.get(0))), TypeModel::getId));
        assertEquals(Arrays.asList(114, 115, 116), ids(first(api.getFall(types.get(10))), TypeModel::getId));
        assertEquals(Arrays.asList(111, 112, 113), ids(first(api.getFallTypes(types.get(10))), TypeModel::getId));
        assertEquals(Arrays.asList(51, 52, 53), ids(first(api.getProcessTypes(types.get(4))), TypeModel::getId));
        assertEquals(Arrays.asList(64, 65, 66), ids(first(api.getProblemTypes(types.get(5))), TypeModel::getId));
        assertEquals(Arrays.asList(67, 68, 69), ids(first(api.getBloodProduct(types.get(5))), TypeModel::getId));
        // Type index 13 has no combo data, and the call emits an empty list rather than an error.
        assertTrue(first(api.getComboData(types.get(13))).isEmpty());
        assertEquals("65 años o más", first(api.getAgeIntervals()).get(5).getNombre());
    }

    @Test
    public void centresByNameKeepMatchingUnitsAndByLocationTheBoundsGiven() {
        // 'urgéncias' carries an accent that the unit 'Urgencias' lacks and still matches; groups
        // keep only their matching units.
        List<CentroGroupModel> byName = first(api.centersbyName("urgéncias"));
        assertEquals(Arrays.asList(101, 104), ids(byName, CentroGroupModel::getId));
        assertEquals(Collections.singletonList("Urgencias"), ids(byName.get(0).getItems(), CentroModel::getNombre));

        // The four bounds are passed as strings: this box keeps groups 101 to 103, while bounds of
        // 100 and -100 keep all six groups.
        List<CentroGroupModel> sevilla = first(api.centersbyLocation("37.5", "37.3", "-5.9", "-6.1"));
        assertEquals(Arrays.asList(101, 102, 103), ids(sevilla, CentroGroupModel::getId));
        assertEquals(3, sevilla.get(0).getItemCount());
        assertEquals(6, first(api.centersbyLocation("100", "-100", "100", "-100")).size());
    }

    @Test
    public void allowedIncidentsFilterTheUsersCentresByStatusAndARefusedLoginFails() throws Exception {
        // User, password, then a status filter and a page: status 2 page 1 gives NI000006, status
        // 4 gives NI000007, and page 2 of status 2 is empty.
        List<ResumenIncidenteModel> sent = first(api.getUserIncident("resp.antequera", "Antequera.2024", 2, 1));
        assertEquals(Collections.singletonList("NI000006"), ids(sent, ResumenIncidenteModel::getLocalizador));
        assertEquals("Hospital Comarcal de Antequera", sent.get(0).getCentroPadre());
        assertEquals(Collections.singletonList("NI000007"),
                ids(first(api.getUserIncident("resp.antequera", "Antequera.2024", 4, 1)), ResumenIncidenteModel::getLocalizador));
        assertTrue(first(api.getUserIncident("resp.antequera", "Antequera.2024", 2, 2)).isEmpty());

        // A password that is not the user's yields a plain Exception, not an api.exceptions type;
        // assertSame on the class checks the exact type.
        assertSame(Exception.class, failure(api.getUserIncident("resp.antequera", "Sevilla.2024", 0, 1)).getClass());
    }

    @Test
    public void statusDescribesKnownLocatorsAndMarksAnUnknownOneNotFound() {
        // An unknown locator still comes back, in request order, with encontrado "0" and no
        // severity, so callers must read encontrado rather than the list length.
        List<ResumenIncidenteModel> detail = first(api.status(Arrays.asList("NI000001", "NI999999")));
        ResumenIncidenteModel found = detail.get(0);
        assertEquals("1", found.getEncontrado());
        assertEquals("Medicación o fluidos", found.getDescTipoIncidente());
        assertEquals("Urgencias", found.getCentroUnidad());
        assertEquals("2", found.getIdGravedad());
        assertEquals("NI999999", detail.get(1).getLocalizador());
        assertEquals("0", detail.get(1).getEncontrado());
        assertNull(detail.get(1).getIdGravedad());
    }

    @Test
    public void medicineByNationalCodeAndFieldFiltersNarrowStepByStep() throws Exception {
        MedicamentoModel medicine = first(api.getMedicineCn("651234"));
        assertEquals("Paracetamol 1 g comprimidos", medicine.getMarcaComercial());
        assertEquals("1", medicine.getPrincipioActivo().getId());
        // An unknown code fails, with the service's text carried as the Throwable's message.
        assertEquals("Medicamento no encontrado", failure(api.getMedicineCn("999999")).getMessage());

        // The third argument selects the field: 0 searches by text with no medicine, while 1 to 3
        // narrow by the medicine found above.
        assertEquals(Collections.singletonList("1"), ids(first(api.getFieldFilter(null, "parace", 0)), GenericFieldModel::getId));
        assertEquals(Arrays.asList("1", "2"), ids(first(api.getFieldFilter(medicine, null, 1)), GenericFieldModel::getId));
        assertEquals(Arrays.asList("1", "2"), ids(first(api.getFieldFilter(medicine, null, 2)), GenericFieldModel::getId));
        assertEquals(Arrays.asList("1", "3"), ids(first(api.getFieldFilter(medicine, null, 3)), GenericFieldModel::getId));
    }

    @Test
    public void uploadsStoreTheFilesAndTheIncidentAndRefusalsFail() throws Exception {
        File photo = File.createTempFile("foto", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3, 4, 5});
        List<FileResponse> stored = first(api.uploadFile(Collections.singletonList(photo)));
        assertEquals(photo.getName(), stored.get(0).getNombre());
        // The bytes the service stored under the returned id equal those written, so the file
        // content is uploaded unchanged.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, service.files().get(stored.get(0).getId()));

        // Type index 4 at centre 1011 is accepted; the saved record holds that type as id "5" and
        // the uploaded file id under ficheros.
        IncidenteModel incident = incident(first(api.incidentTypes()).get(4), 1011, "Dosis duplicada");
        incident.setIdFiles(Collections.singletonList(stored.get(0).getId()));
        String locator = first(api.uploadIncident(incident)).getLocalizador();
        List<JsonObject> incidents = service.incidents();
        JsonObject saved = incidents.get(incidents.size() - 1);
        assertEquals(locator, saved.get("localizador").getAsString());
        assertEquals(1011, saved.get("idCentro").getAsInt());
        assertEquals("5", saved.get("idTipoIncidente").getAsString());
        assertEquals(stored.get(0).getId(), saved.getAsJsonArray("ficheros").get(0).getAsString());

        // Centre 9999 is refused with HTTP 400, which surfaces as ResponseErrorException carrying
        // "400"; the incident count on the service does not change.
        Throwable refused = failure(api.uploadIncident(incident(first(api.incidentTypes()).get(4), 9999, "Sin centro")));
        assertSame(ResponseErrorException.class, refused.getClass());
        assertEquals("400", ((ResponseErrorException) refused).getErrorCode());
        assertEquals(incidents.size(), service.incidents().size());

        // Under the otro/ prefix the upload gets a reply with no data, which maps to
        // ResponseEmptyException; refreshRetrofit follows setUrlBase so the Api uses the new base.
        UrlSelector.setUrlBase(service.url() + "otro/");
        api.refreshRetrofit();
        Throwable empty = failure(api.uploadIncident(incident));
        assertSame(ResponseEmptyException.class, empty.getClass());
        assertEquals("El servidor no devolvió datos", empty.getMessage());
    }

    @Test
    public void suggestionInfoAndPdfDownload() throws Exception {
        assertTrue(first(api.postSuggestion("Más señalización")));
        assertTrue(service.suggestions().contains("Más señalización"));
        assertTrue(first(api.getInfo()).startsWith("Notificación de incidentes"));

        // The reply is saved as a file named after the locator, and its first four bytes are the
        // PDF signature.
        File pdf = first(api.downloadPdf("NI000002"));
        assertEquals("NI000002.pdf", pdf.getName());
        assertEquals("%PDF", new String(Arrays.copyOf(Files.readAllBytes(pdf.toPath()), 4), "US-ASCII"));
    }

    @Test
    public void anHttpErrorOrNoServiceReachesTheSubscriberAsAnError() throws Exception {
        TypeModel type = first(api.incidentTypes()).get(4);
        File photo = File.createTempFile("foto", ".jpg");
        UrlSelector.setUrlBase(service.url() + "otro/");
        api.refreshRetrofit();
        // Every call is built after the base moved to otro/, where the service answers with an
        // HTTP error; failure asserts that each one ends in an error and emits no value.
        for (Observable<?> call : Arrays.<Observable<?>>asList(api.status(Collections.singletonList("NI000001")),
                api.centersbyLocation("37.5", "37.3", "-5.9", "-6.1"), api.centersbyName("urgencias"),
                api.incidentTypes(), api.getFieldFilter(null, "parace", 0), api.getComboData(type),
                api.getProcessTypes(type), api.getProblemTypes(type), api.getFallTypes(type), api.getFall(type),
                api.getBloodProduct(type), api.uploadFile(Collections.singletonList(photo)), api.getAgeIntervals(),
                api.getInfo(), api.downloadPdf("NI000002"))) {
            failure(call);
        }

        // Binding port 0 picks a free port, and closing the socket leaves nothing listening, so
        // the next call meets a refused connection.
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        UrlSelector.setUrlBase("http://127.0.0.1:" + closed + "/");
        api.refreshRetrofit();
        failure(api.downloadPdf("NI000002"));
    }

    /**
     * Sets only type, centre and description, which is enough for the service to accept the
     * incident at a known centre.
     */
    private static IncidenteModel incident(TypeModel type, int centre, String text) {
        IncidenteModel incident = new IncidenteModel();
        incident.setTipodeIncidente(type);
        CentroModel centro = new CentroModel();
        centro.setId(centre);
        incident.setIdCentro(centro);
        incident.setDescrip(text);
        return incident;
    }

    /**
     * Waits for either outcome so an error is reported through assertNoErrors rather than a
     * timeout; only the first emission is returned.
     */
    private static <T> T first(Observable<T> call) {
        TestObserver<T> observer = call.test();
        waitUntil(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /**
     * Mirror of first: a value fails the test, and the first error is returned for its type and
     * message checks.
     */
    private static Throwable failure(Observable<?> call) {
        TestObserver<?> observer = call.test();
        waitUntil(() -> observer.errorCount() > 0 || observer.valueCount() > 0);
        observer.assertNoValues();
        return observer.errors().get(0);
    }

    /**
     * Maps each element through field in order, so results compare against Arrays.asList in the
     * service's order.
     */
    private static <T, R> List<R> ids(List<? extends T> list, Function<T, R> field) {
        return list.stream().map(field).collect(Collectors.toList());
    }
}
