// Stand-in for the incident web service, for tests and the start command: a small HTTP server on
// 127.0.0.1 that answers every ApiEndPoint path from the seed data in /seed.json and from what it
// is sent (incidents, files and suggestions are kept in memory).
package stubs.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandInService {

    private static final String WS = "/notificaciondeincidentes/resources/incidentesWS/";
    private static final String MED = "/medicamentos/rest/webServices/";
    private static final String PDF = "/notificaciondeincidentes/generadorPdf";
    /** Paths whose reply is the seed list kept under the path's name for the incident type sent. */
    private static final List<String> TYPE_LISTS = Arrays.asList(
            "getComboData", "processTypes", "problemTypes", "falls", "fallTypes", "bloodProducts");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject seed;
    private final HttpServer server;
    private final List<JsonObject> incidents = new ArrayList<>();
    private final List<String> suggestions = new ArrayList<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private int lastLocator;

    public StandInService(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                StandInService.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = gson.fromJson(in, JsonObject.class);
        }
        for (JsonElement e : seed.getAsJsonArray("incidents")) {
            incidents.add(e.getAsJsonObject().deepCopy());
            lastLocator = Math.max(lastLocator, Integer.parseInt(str(e.getAsJsonObject(), "localizador").substring(2)));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Stored incidents, seed ones first, as stored (request fields plus locator, date and status). */
    public synchronized List<JsonObject> incidents() {
        return new ArrayList<>(incidents);
    }

    public synchronized List<String> suggestions() {
        return new ArrayList<>(suggestions);
    }

    /** Uploaded files by the id the service gave them. */
    public synchronized Map<String, byte[]> files() {
        return new LinkedHashMap<>(files);
    }

    public static void main(String[] args) throws IOException {
        StandInService service = new StandInService(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        service.start();
        System.out.println(service.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.equals(PDF) || path.equals(WS + "info-acerca-de")) {
                if (!"GET".equals(method)) {
                    send(ex, 405, null, null);
                } else if (path.equals(PDF)) {
                    pdf(ex);
                } else {
                    JsonObject about = new JsonObject();
                    about.addProperty("id", "acerca-de");
                    about.add("nombre", seed.get("about"));
                    json(ex, ok(single(about)));
                }
                return;
            }
            String name = path.startsWith(WS) ? path.substring(WS.length())
                    : path.startsWith(MED) ? "med/" + path.substring(MED.length()) : "";
            if (!"POST".equals(method)) {
                send(ex, name.isEmpty() ? 404 : 405, null, null);
                return;
            }
            JsonObject body = gson.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            JsonElement params = body == null ? null : body.get("params");
            JsonObject reply = answer(name, params != null && params.isJsonObject() ? params.getAsJsonObject() : new JsonObject());
            if (reply == null) {
                send(ex, 404, null, null);
            } else {
                json(ex, reply);
            }
        } catch (JsonParseException | IllegalStateException | ClassCastException | NumberFormatException e) {
            send(ex, 400, null, null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, null, null);
        } finally {
            ex.close();
        }
    }

    private synchronized JsonObject answer(String name, JsonObject params) {
        if (TYPE_LISTS.contains(name)) {
            JsonElement list = get(seed.getAsJsonObject("lists").getAsJsonObject(name), str(params, "id"));
            return ok(list == null ? new JsonArray() : list.getAsJsonArray());
        }
        switch (name) {
            case "incidentTypes":
                return ok(seed.getAsJsonArray("incidentTypes"));
            case "ageIntervals":
                return ok(seed.getAsJsonArray("ageIntervals"));
            case "centersByName":
                return centersByName(str(params, "cadenaBusqueda"));
            case "centersByLocation":
                return centersByLocation(params);
            case "allowedIncidents":
                return allowedIncidents(params);
            case "detail":
                return detail(params);
            case "suggestion":
                String text = str(params, "sugerencia");
                if (text == null || text.trim().isEmpty()) {
                    return error("400", "Sugerencia vacía");
                }
                suggestions.add(text);
                return ok(new JsonArray());
            case "fileUpload":
                return fileUpload(params);
            case "incident":
                return incident(params);
            case "med/busquedaCampos":
                return substances(str(params, "ppio_activo"));
            case "med/filtroCampos":
                return medicineFilter(params);
            default:
                return null;
        }
    }

    private JsonObject centersByName(String query) {
        if (query == null || query.trim().isEmpty()) {
            return error("400", "Cadena de búsqueda vacía");
        }
        String q = norm(query.trim());
        JsonArray result = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("centres")) {
            JsonObject group = e.getAsJsonObject();
            if (norm(str(group, "nombre")).contains(q)) {
                result.add(group);
                continue;
            }
            JsonArray units = new JsonArray();
            for (JsonElement u : group.getAsJsonArray("unidades")) {
                if (norm(str(u.getAsJsonObject(), "nombre")).contains(q)) {
                    units.add(u);
                }
            }
            if (units.size() > 0) {
                JsonObject copy = group.deepCopy();
                copy.add("unidades", units);
                result.add(copy);
            }
        }
        return ok(result);
    }

    private JsonObject centersByLocation(JsonObject params) {
        double latMax, latMin, longMax, longMin;
        try {
            latMax = Double.parseDouble(str(params, "latMax"));
            latMin = Double.parseDouble(str(params, "latMin"));
            longMax = Double.parseDouble(str(params, "longMax"));
            longMin = Double.parseDouble(str(params, "longMin"));
        } catch (NullPointerException | NumberFormatException e) {
            return error("400", "Coordenadas no válidas");
        }
        JsonArray result = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("centres")) {
            double lat = e.getAsJsonObject().get("latitud").getAsDouble();
            double lng = e.getAsJsonObject().get("longitud").getAsDouble();
            if (lat >= latMin && lat <= latMax && lng >= longMin && lng <= longMax) {
                result.add(e);
            }
        }
        return ok(result);
    }

    /** A responsible user's centres' incidents, newest first; status 1 to 4 picks statusFilter's entry. */
    private JsonObject allowedIncidents(JsonObject params) {
        JsonObject user = null;
        for (JsonElement e : seed.getAsJsonArray("responsables")) {
            if (str(e.getAsJsonObject(), "usuario").equals(str(params, "usuarioResponsable"))) {
                user = e.getAsJsonObject();
            }
        }
        if (user == null || !str(user, "password").equals(str(params, "passwordResponsable"))) {
            return error("401", "Usuario o contraseña incorrectos");
        }
        int estado = num(params, "idEstado", 0);
        JsonArray filter = seed.getAsJsonArray("statusFilter");
        String status = estado == 0 ? null
                : estado <= filter.size() ? filter.get(estado - 1).getAsString() : String.valueOf(estado);
        int size = num(params, "numIncidentesDevolver", 15);
        int skip = (Math.max(num(params, "numPagina", 1), 1) - 1) * size;
        JsonArray result = new JsonArray();
        List<JsonObject> newestFirst = new ArrayList<>(incidents);
        Collections.reverse(newestFirst);
        for (JsonObject inc : newestFirst) {
            JsonObject[] place = centre(num(inc, "idCentro", 0));
            if (user.getAsJsonArray("centros").contains(place[0].get("id"))
                    && (status == null || status.equals(str(inc, "idStatus"))) && skip-- <= 0 && result.size() < size) {
                result.add(describe(inc));
            }
        }
        return ok(result);
    }

    private JsonObject detail(JsonObject params) {
        if (!params.has("localizador") || !params.get("localizador").isJsonArray()) {
            return error("400", "Sin localizadores");
        }
        JsonArray result = new JsonArray();
        for (JsonElement loc : params.getAsJsonArray("localizador")) {
            JsonObject inc = incident(loc.getAsString());
            if (inc != null) {
                result.add(describe(inc));
            } else {
                JsonObject missing = new JsonObject();
                missing.add("localizador", loc);
                missing.addProperty("encontrado", "0");
                result.add(missing);
            }
        }
        return ok(result);
    }

    private JsonObject fileUpload(JsonObject params) {
        JsonArray result = new JsonArray();
        for (String slot : new String[] {"", "_1", "_2", "_3"}) {
            String data = str(params, "file64" + slot);
            if (data != null) {
                byte[] bytes;
                try {
                    bytes = Base64.getMimeDecoder().decode(data);
                } catch (IllegalArgumentException e) {
                    return error("400", "Fichero no válido: " + str(params, "id" + slot));
                }
                String id = "F" + (files.size() + 1);
                files.put(id, bytes);
                JsonObject stored = new JsonObject();
                stored.addProperty("id", id);
                stored.addProperty("nombre", str(params, "id" + slot));
                result.add(stored);
            }
        }
        return result.size() == 0 ? error("400", "No se ha enviado ningún fichero") : ok(result);
    }

    private JsonObject incident(JsonObject params) {
        if (centre(num(params, "idCentro", 0)) == null) {
            return error("400", "Centro no válido");
        }
        if (type(str(params, "idTipoDeIncidente")) == null) {
            return error("422", "Tipo de incidente no válido");
        }
        if (str(params, "descrip") == null || str(params, "descrip").trim().isEmpty()) {
            return error("422", "Descripción vacía");
        }
        JsonArray ficheros = params.has("ficheros") ? params.getAsJsonArray("ficheros") : new JsonArray();
        for (JsonElement f : ficheros) {
            if (!files.containsKey(f.getAsString())) {
                return error("422", "Fichero no encontrado: " + f.getAsString());
            }
        }
        JsonObject inc = new JsonObject();
        String loc = String.format("NI%06d", ++lastLocator);
        inc.addProperty("localizador", loc);
        inc.add("idCentro", params.get("idCentro"));
        inc.addProperty("fecha", new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        inc.addProperty("idStatus", "1");
        inc.addProperty("idTipoIncidente", str(params, "idTipoDeIncidente"));
        inc.addProperty("idGravedad", str(params, "idGravedad"));
        inc.addProperty("idProbabilidad", str(params, "idProbabilidad"));
        inc.addProperty("numAcciones", "0");
        inc.addProperty("fechaIncidente", str(params, "fechaIncidente"));
        inc.addProperty("horaIncidente", str(params, "horaIncidente"));
        if (params.has("pacienteConcreto") && params.get("pacienteConcreto").getAsBoolean()) {
            for (JsonElement age : seed.getAsJsonArray("ageIntervals")) {
                if (str(age.getAsJsonObject(), "id").equals(str(params, "idRangoEdad"))) {
                    inc.add("edadPaciente", age.getAsJsonObject().get("nombre"));
                }
            }
            inc.add("generoPaciente", get(seed.getAsJsonObject("genders"), str(params, "genero")));
        }
        inc.addProperty("descrip", str(params, "descrip"));
        inc.addProperty("mejorasSugeridasNotificador", str(params, "mejora"));
        for (String key : new String[] {"ficheros", "infoTipoIncidente", "pacienteAfectado", "idGradoD", "plataforma", "version"}) {
            inc.add(key, params.get(key));
        }
        incidents.add(inc);
        JsonObject out = new JsonObject();
        out.addProperty("localizador", loc);
        return ok(single(out));
    }

    private JsonObject substances(String text) {
        if (text == null || text.trim().isEmpty()) {
            return error("400", "Principio activo vacío");
        }
        JsonArray result = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("medicines")) {
            JsonObject ppio = e.getAsJsonObject().getAsJsonObject("principioActivo");
            if (norm(str(ppio, "descripcion")).contains(norm(text.trim())) && !result.contains(ppio)) {
                result.add(ppio);
            }
        }
        return ok(result);
    }

    /**
     * By national code, the medicines; else the values of the field after the last filter sent
     * (active substance id, route id, dose text, form id), and with all four the medicines.
     */
    private JsonObject medicineFilter(JsonObject params) {
        String cn = str(params, "cn");
        String[] keys = {"ppio_activo", "via", "dosis", "forma_f"};
        String[] fields = {"principioActivo", "via", "dosis", "forma"};
        String[] matchBy = {"id", "id", "descripcion", "id"};
        int depth = 0;
        while (depth < keys.length && str(params, keys[depth]) != null) {
            depth++;
        }
        if (cn == null && depth == 0) {
            return error("400", "Sin filtros");
        }
        JsonArray result = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("medicines")) {
            JsonObject med = e.getAsJsonObject();
            boolean match = cn == null || cn.trim().equals(str(med, "cn"));
            for (int i = 0; cn == null && i < depth; i++) {
                match &= str(params, keys[i]).equals(str(med.getAsJsonObject(fields[i]), matchBy[i]));
            }
            JsonElement item = cn != null || depth == keys.length ? med : med.get(fields[depth]);
            if (match && !result.contains(item)) {
                result.add(item);
            }
        }
        return ok(result);
    }

    private void pdf(HttpExchange ex) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        JsonObject inc;
        synchronized (this) {
            inc = incident(query.get("clave_localizador"));
            inc = inc == null ? null : describe(inc);
        }
        if (!"generarPDF".equals(query.get("accion"))) {
            send(ex, 400, null, null);
        } else if (inc == null) {
            send(ex, 404, null, null);
        } else {
            List<String> lines = new ArrayList<>();
            lines.add("Notificación de incidente");
            lines.add("Localizador: " + str(inc, "localizador"));
            lines.add("Fecha: " + str(inc, "fecha"));
            lines.add("Tipo: " + str(inc, "descTipoIncidente"));
            lines.add("Estado: " + str(inc, "idStatus"));
            lines.add("Centro: " + str(inc, "centroPadre") + " " + str(inc, "centroUnidad"));
            String text = "Descripción: " + str(inc, "descrip");
            for (int i = 0; i < text.length(); i += 80) {
                lines.add(text.substring(i, Math.min(text.length(), i + 80)));
            }
            send(ex, 200, "application/pdf", pdfBytes(lines));
        }
    }

    /** A one-page PDF with the lines in Helvetica; offsets in the cross-reference table are counted. */
    static byte[] pdfBytes(List<String> lines) {
        Charset cp1252 = Charset.forName("windows-1252");
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 16 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        byte[] stream = text.append("ET").toString().getBytes(cp1252);
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + stream.length + " >>\nstream\n"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        out.write("%PDF-1.4\n".getBytes(cp1252), 0, 9);
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            byte[] obj = ((i + 1) + " 0 obj\n" + objects[i]).getBytes(cp1252);
            out.write(obj, 0, obj.length);
            if (i == 4) {
                out.write(stream, 0, stream.length);
                obj = "\nendstream".getBytes(cp1252);
                out.write(obj, 0, obj.length);
            }
            obj = "\nendobj\n".getBytes(cp1252);
            out.write(obj, 0, obj.length);
        }
        int start = out.size();
        byte[] tail = (xref + "trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n").getBytes(cp1252);
        out.write(tail, 0, tail.length);
        return out.toByteArray();
    }

    /** The stored incident as detail sends it: with its type and centre names, found and PDF link. */
    private JsonObject describe(JsonObject inc) {
        JsonObject out = inc.deepCopy();
        JsonObject type = type(str(inc, "idTipoIncidente"));
        out.add("descTipoIncidente", type == null ? null : type.get("nombre"));
        JsonObject[] place = centre(num(inc, "idCentro", 0));
        out.add("centroPadre", place[0].get("nombre"));
        out.addProperty("centroUnidad", place[1] == null ? "" : str(place[1], "nombre"));
        out.addProperty("encontrado", "1");
        out.addProperty("urlPDF", url() + "notificaciondeincidentes/generadorPdf?clave_localizador="
                + str(inc, "localizador") + "&accion=generarPDF");
        return out;
    }

    private JsonObject incident(String locator) {
        for (JsonObject inc : incidents) {
            if (str(inc, "localizador").equals(locator)) {
                return inc;
            }
        }
        return null;
    }

    private JsonObject type(String id) {
        for (JsonElement e : seed.getAsJsonArray("incidentTypes")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** {group, unit} for a unit id, {group, null} for a group id, null for an unknown id. */
    private JsonObject[] centre(int id) {
        for (JsonElement e : seed.getAsJsonArray("centres")) {
            JsonObject group = e.getAsJsonObject();
            if (num(group, "id", 0) == id) {
                return new JsonObject[] {group, null};
            }
            for (JsonElement u : group.getAsJsonArray("unidades")) {
                if (num(u.getAsJsonObject(), "id", 0) == id) {
                    return new JsonObject[] {group, u.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonElement get(JsonObject o, String key) {
        return key == null ? null : o.get(key);
    }

    private static int num(JsonObject o, String key, int fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    private static String norm(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }

    private static JsonArray single(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static JsonObject ok(JsonArray respuesta) {
        JsonObject reply = error("0", "OK");
        reply.add("respuesta", respuesta);
        return reply;
    }

    private static JsonObject error(String code, String description) {
        JsonObject error = new JsonObject();
        error.addProperty("codError", code);
        error.addProperty("descripcion", description);
        JsonObject reply = new JsonObject();
        reply.add("error", error);
        reply.add("respuesta", new JsonArray());
        return reply;
    }

    private void json(HttpExchange ex, JsonObject reply) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(code, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
