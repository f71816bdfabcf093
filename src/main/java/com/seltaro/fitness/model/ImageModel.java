/*
 * Pairs an image string with an EsDate string. Both are private, set by the constructor and
 * changeable through setters, and the class is Serializable.
 */
package com.seltaro.fitness.model;

import java.io.Serializable;

public class ImageModel implements Serializable {
    private String EsDate,Image;

    public String getEsDate() {
        return EsDate;
    }

    public void setEsDate(String esDate) {
        EsDate = esDate;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public ImageModel(String esDate, String image) {
        EsDate = esDate;
        Image = image;
    }
}
