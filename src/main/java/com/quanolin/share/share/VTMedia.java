/*
 * Groups a title, subtitle and link with a separate preview image for link-style shares. It
 * extends VTImage, so it carries its own image fields as well. The share instances here read the
 * preview only through getImage.
 */
package com.quanolin.share.share;

/**
 * A shareable item made of a title, a subtitle, a link and a preview image.
 */
public class VTMedia extends VTImage {
    public String subtitle;
    public String link;
    /**
     * The preview passed to ImageLoader and sent by the share instances.
     */
    public VTImage image;
    public String title;

    public VTMedia() {
    }

    public VTMedia(VTImage image) {
        this.image = image;
    }

    public String getSubtitle() {

        return subtitle;
    }

    public String getLink() {
        return link;
    }

    public VTImage getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setImage(VTImage image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
