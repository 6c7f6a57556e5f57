/* Stand-in for the maker's resource API bean (not to be had here): one resource of a tag. */
package stark.common.bean;

public class StkResourceBean {
    private final String name;
    private final String desc;
    private final String thumbnail_url;
    private final String read_url;

    public StkResourceBean(String name, String desc, String thumbnailUrl, String readUrl) {
        this.name = name;
        this.desc = desc;
        this.thumbnail_url = thumbnailUrl;
        this.read_url = readUrl;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getRead_url() {
        return read_url;
    }
}
