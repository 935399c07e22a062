package com.lanveria.boyaaad.Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A category of the classify wall and its ads.
 */
public class ClassifyAdEntity {
	private String name = "";
	private List<AdEntity> listAd = new ArrayList<AdEntity>();

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public List<AdEntity> getListAd() { return listAd; }
	public void setListAd(List<AdEntity> listAd) { this.listAd = listAd; }
}
