/* Stand-in for the maker's resource API bean (not to be had here): one child tag of a tag. */
package stark.common.bean;

public class StkChildResourceBean {
    private final String hashid;
    private final String alias;
    private final String url;

    public StkChildResourceBean(String hashid, String alias, String url) {
        this.hashid = hashid;
        this.alias = alias;
        this.url = url;
    }

    public String getHashid() {
        return hashid;
    }

    public String getAlias() {
        return alias;
    }

    public String getUrl() {
        return url;
    }
}
