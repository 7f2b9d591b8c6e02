/*
 * Carries one catalogue entry between the pages and ConectFacilPurposeTypeDAO as plain fields with
 * getters and setters, and it checks nothing. The DAO reads the facility group for facility rows,
 * the purpose group plus the facility id for purpose rows, and the connection group plus the
 * purpose id for connection rows. As a result, one object also carries a row's parent id.
 */
package com.soldanor.project.model;

import com.soldanor.core.model.AbstractDataObject;

/**
 * One facility, purpose or connection type of the catalogue.
 **/
public class ConnectFacilityPurposeModel extends AbstractDataObject {
	/**
	 * The key of facility updates, and also the parent id bound into purpose inserts and updates.
	 */
	private int faciltypid;
	/**
	 * The three names are written only on insert; no update in the DAO sets a name.
	 */
	private String faciltypename;
	private String faciltypedesc;
	/**
	 * Each group has its own cost field, and the DAO reads only the one for the table it writes.
	 */
	private double facltycostprunt;
	/**
	 * The key of purpose updates, and also the parent id bound into connection inserts and
	 * updates.
	 */
	private int perposetypeid;
	private String perposetypename;
	private String perposetypedesc;
	private double prpsetycostprunt;
	/**
	 * Read only as the key of connection updates; the inserts do not bind it.
	 */
	private int cnecttyid;
	private String cnecttyname;
	private String cnecttydesc;
	private double cnecttycostprunt;

	public int getFaciltypid() {
		return faciltypid;
	}

	public void setFaciltypid(int faciltypid) {
		this.faciltypid = faciltypid;
	}

	public String getFaciltypename() {
		return faciltypename;
	}

	public void setFaciltypename(String faciltypename) {
		this.faciltypename = faciltypename;
	}

	public String getFaciltypedesc() {
		return faciltypedesc;
	}

	public void setFaciltypedesc(String faciltypedesc) {
		this.faciltypedesc = faciltypedesc;
	}

	public double getFacltycostprunt() {
		return facltycostprunt;
	}

	public void setFacltycostprunt(double facltycostprunt) {
		this.facltycostprunt = facltycostprunt;
	}

	public int getPerposetypeid() {
		return perposetypeid;
	}

	public void setPerposetypeid(int perposetypeid) {
		this.perposetypeid = perposetypeid;
	}

	public String getPerposetypename() {
		return perposetypename;
	}

	public void setPerposetypename(String perposetypename) {
		this.perposetypename = perposetypename;
	}

	public String getPerposetypedesc() {
		return perposetypedesc;
	}

	public void setPerposetypedesc(String perposetypedesc) {
		this.perposetypedesc = perposetypedesc;
	}

	public double getPrpsetycostprunt() {
		return prpsetycostprunt;
	}

	public void setPrpsetycostprunt(double prpsetycostprunt) {
		this.prpsetycostprunt = prpsetycostprunt;
	}

	public int getCnecttyid() {
		return cnecttyid;
	}

	public void setCnecttyid(int cnecttyid) {
		this.cnecttyid = cnecttyid;
	}

	public String getCnecttyname() {
		return cnecttyname;
	}

	public void setCnecttyname(String cnecttyname) {
		this.cnecttyname = cnecttyname;
	}

	public String getCnecttydesc() {
		return cnecttydesc;
	}

	public void setCnecttydesc(String cnecttydesc) {
		this.cnecttydesc = cnecttydesc;
	}

	public double getCnecttycostprunt() {
		return cnecttycostprunt;
	}

	public void setCnecttycostprunt(double cnecttycostprunt) {
		this.cnecttycostprunt = cnecttycostprunt;
	}
}
