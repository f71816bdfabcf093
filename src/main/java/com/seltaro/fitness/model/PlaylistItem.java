/*
 * Carries one playlist entry as five private text values, all set by the constructor, with a
 * getter and a setter for each. Unlike several sibling models, it does not implement Serializable.
 */
package com.seltaro.fitness.model;

public class PlaylistItem {
	
	/**
	 * Stores the titile and tumbnail arguments into Titile and Thumbnail, in declaration order.
	 */
	public PlaylistItem(String ID, String titile, String URL, String NURL, String tumbnail) {
		this.ID = ID;
		this.Titile = titile;
		this.URL = URL;
		this.NURL = NURL;
		this.Thumbnail = tumbnail;
	}

	private String ID;
	private String Titile;
	private String URL;
	private String NURL;
	private String Thumbnail;

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public String getTitile() {
		return Titile;
	}

	public void setTitile(String titile) {
		Titile = titile;
	}

	public String getURL() {
		return URL;
	}

	public void setURL(String URL) {
		this.URL = URL;
	}

	public String getNURL() {
		return NURL;
	}

	public void setNURL(String NURL) {
		this.NURL = NURL;
	}

	public String getThumbnail() {return Thumbnail;}

	public void setThumbnail(String thumbnail) {Thumbnail = thumbnail;}

}
