/*
 * Writes the catalogue of facility, purpose and connection types, each with a cost per unit. Every
 * write goes through updateOneRow, so each call is its own transaction and commits only when
 * exactly one row changed. Purpose rows take the model's facility type id, and connection rows
 * take its purpose type id. Each method stores its outcome in the public flag and then returns it.
 */
package com.soldanor.project.dao;

import com.soldanor.core.dao.AbstractDataAccessObject;
import com.soldanor.project.model.ConnectFacilityPurposeModel;

/**
 * This class will contain all Database Functions pertaining to the facility, purpose and
 * connection type catalogue
 **/

public class ConectFacilPurposeTypeDAO extends AbstractDataAccessObject {

	/** flag keeps the outcome of the most recent write method and is what each of them returns. */
	public boolean flag=false;

	/**
	 * Binds the name, the description and the facility cost per unit, in the order of the column
	 * list.
	 */
	public boolean addFacilityType(ConnectFacilityPurposeModel cfpmodel)
	{
		flag=updateOneRow("INSERT INTO FACILTYPEMSTR(FACILTYPENAME,FACILTYPEDESC,COSTPERUNIT) VALUES(?,?,?)",
				cfpmodel.getFaciltypename(), cfpmodel.getFaciltypedesc(), cfpmodel.getFacltycostprunt());
		return flag;
	}

	/**
	 * Changes only the description and the cost, so the name stays as it was inserted. An id that
	 * matches no row changes zero rows, which rolls back and returns false.
	 */
	public boolean UpdateFacilityTypeDetails(ConnectFacilityPurposeModel cfpmodel)
	{
		flag=updateOneRow("UPDATE FACILTYPEMSTR SET FACILTYPEDESC=?,COSTPERUNIT=? WHERE FACILTYPEID=?",
				cfpmodel.getFaciltypedesc(), cfpmodel.getFacltycostprunt(), cfpmodel.getFaciltypid());
		return flag;
	}

	public boolean addPerposeType(ConnectFacilityPurposeModel cfpmodel)
	{
		flag=updateOneRow("INSERT INTO PURPOSETYPEMSTR(PURPOSETYPENAME,PURPOSETYPEDESC,FACILTYPEID,COSTPERUNIT) VALUES(?,?,?,?)",
				cfpmodel.getPerposetypename(), cfpmodel.getPerposetypedesc(), cfpmodel.getFaciltypid(), cfpmodel.getPrpsetycostprunt());
		return flag;
	}

	/**
	 * The update can move a purpose type under a different facility type id, but it leaves the
	 * name as stored.
	 */
	public boolean updatePerposeTypeDetails(ConnectFacilityPurposeModel cfpmodel)
	{
		flag=updateOneRow("UPDATE PURPOSETYPEMSTR SET PURPOSETYPEDESC=?,FACILTYPEID=?,COSTPERUNIT=? WHERE PURPOSETYPEID=?",
				cfpmodel.getPerposetypedesc(), cfpmodel.getFaciltypid(), cfpmodel.getPrpsetycostprunt(), cfpmodel.getPerposetypeid());
		return flag;
	}

	public boolean addConecType(ConnectFacilityPurposeModel cfpmodel)
	{
		flag=updateOneRow("INSERT INTO CONECTIONTYPEMSTR(CONTYPENAME,CONTYPEDESC,PURPOSETYPEID,COSTPERUNIT) VALUES(?,?,?,?)",
				cfpmodel.getCnecttyname(), cfpmodel.getCnecttydesc(), cfpmodel.getPerposetypeid(), cfpmodel.getCnecttycostprunt());
		return flag;
	}

	/**
	 * Rebinds the description, the parent purpose type and the cost, keyed on the connection type
	 * id. An unknown id returns false.
	 */
	public boolean updateConecType(ConnectFacilityPurposeModel cfpmodel)
	{
		flag=updateOneRow("UPDATE CONECTIONTYPEMSTR SET CONTYPEDESC=?,PURPOSETYPEID=?,COSTPERUNIT=? WHERE CONTYPEID=?",
				cfpmodel.getCnecttydesc(), cfpmodel.getPerposetypeid(), cfpmodel.getCnecttycostprunt(), cfpmodel.getCnecttyid());
		return flag;
	}
}
