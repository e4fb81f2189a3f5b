package es.braratra.model;

/**
 * Scope details of an incident, filled by the scope screen of its type: up to four ids and five
 * texts, plus the title, subtitle and image resource shown in the summaries.
 */
public class InfoTypeModel {
    private Integer id1;
    private Integer id2;
    private Integer id3;
    private Integer id4;
    private String txt1;
    private String txt2;
    private String txt3;
    private String txt4;
    private String txt5;
    private String title;
    private String subtitle;
    private int image;

    public void setId1(Integer id1) {
        this.id1 = id1;
    }

    public void setId2(Integer id2) {
        this.id2 = id2;
    }

    public void setId3(Integer id3) {
        this.id3 = id3;
    }

    public void setId4(Integer id4) {
        this.id4 = id4;
    }

    public void setTxt1(String txt1) {
        this.txt1 = txt1;
    }

    public void setTxt2(String txt2) {
        this.txt2 = txt2;
    }

    public void setTxt3(String txt3) {
        this.txt3 = txt3;
    }

    public void setTxt4(String txt4) {
        this.txt4 = txt4;
    }

    public void setTxt5(String txt5) {
        this.txt5 = txt5;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
