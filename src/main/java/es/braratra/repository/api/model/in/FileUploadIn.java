/*
 * Holds four pairs of strings, each an identifier with its file content: the unsuffixed id and
 * file64, then the pairs suffixed _1, _2 and _3. Plain accessors with no checks; unset fields stay
 * null.
 */
package es.braratra.repository.api.model.in;

public class FileUploadIn {
    private String id;
    private String file64;

    /**
     * Each suffix pairs id_N with file64_N, but nothing forces both halves of a pair to be set
     * together.
     */
    private String id_1;
    private String file64_1;

    private String id_2;
    private String file64_2;

    private String id_3;
    private String file64_3;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFile64() {
        return file64;
    }

    public void setFile64(String file64) {
        this.file64 = file64;
    }

    public String getId_1() {
        return id_1;
    }

    public void setId_1(String id_1) {
        this.id_1 = id_1;
    }

    public String getFile64_1() {
        return file64_1;
    }

    public void setFile64_1(String file64_1) {
        this.file64_1 = file64_1;
    }

    public String getId_2() {
        return id_2;
    }

    public void setId_2(String id_2) {
        this.id_2 = id_2;
    }

    public String getFile64_2() {
        return file64_2;
    }

    public void setFile64_2(String file64_2) {
        this.file64_2 = file64_2;
    }

    public String getId_3() {
        return id_3;
    }

    public void setId_3(String id_3) {
        this.id_3 = id_3;
    }

    public String getFile64_3() {
        return file64_3;
    }

    public void setFile64_3(String file64_3) {
        this.file64_3 = file64_3;
    }
}
