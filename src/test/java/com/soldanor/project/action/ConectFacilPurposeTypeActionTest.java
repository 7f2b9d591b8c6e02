/*
 * Drives the facility, purpose and connection type action through its add and modify branches.
 * Each branch is picked by the "submit" value, and every test checks both the redirect string
 * returned and the rows left in the master tables. The add test chains the types: the facility id
 * read back from the database feeds the purpose insert, and that purpose id feeds the connection
 * insert. The other tests seed rows directly, then cover modification, rejection of an empty cost,
 * and updates against an id that no row has.
 */
package com.soldanor.project.action;

import static com.soldanor.Web.insert;
import static com.soldanor.Web.post;
import static com.soldanor.Web.query;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class ConectFacilPurposeTypeActionTest {

	private final ConectFacilPurposeTypeAction action = new ConectFacilPurposeTypeAction();
	/**
	 * A name that differs per run, so each lookup by name matches only rows this test created and
	 * never rows left by earlier runs.
	 */
	private final String name = "T" + System.nanoTime();

	@Test
	void addsFacilityPurposeAndConnectionTypes() throws Exception {
		assertEquals("AddNewFacility.jsp?status=Add Facility Is Successfully",
				post(action, "submit", "Add New Facility", "fname", name, "desc", "landline", "cost", "1.5"));
		// The WHERE clause also checks the stored description and cost, so a null result means a
		// field was saved wrongly. The id found here links the purpose type below to this
		// facility.
		String ftypeid = query("SELECT FACILTYPEID FROM FACILTYPEMSTR WHERE FACILTYPENAME=? AND FACILTYPEDESC='landline' AND COSTPERUNIT=1.5", name);

		assertEquals("AddPerposeType.jsp?status=Add Perpose Is Successfully",
				post(action, "submit", "Add PerposeType", "pname", name, "desc", "home", "ftypeid", ftypeid, "cost", "2"));
		String ptypeid = query("SELECT PURPOSETYPEID FROM PURPOSETYPEMSTR WHERE PURPOSETYPENAME=? AND PURPOSETYPEDESC='home' AND FACILTYPEID=? AND COSTPERUNIT=2", name, ftypeid);

		assertEquals("AddConnectionTypes.jsp?status=Add Connection Is Successfully",
				post(action, "submit", "Add ConnectionType", "cname", name, "desc", "prepaid", "ptypeid", ptypeid, "cost", "0.5"));
		assertEquals("prepaid", query("SELECT CONTYPEDESC FROM CONECTIONTYPEMSTR WHERE CONTYPENAME=? AND PURPOSETYPEID=? AND COSTPERUNIT=0.5", name, ptypeid));
	}

	@Test
	void modifiesFacilityPurposeAndConnectionTypes() throws Exception {
		// Rows are inserted directly rather than through the action, so the modify branches are
		// tested on their own; insert yields each generated key.
		int ftypeid = insert("INSERT INTO FACILTYPEMSTR(FACILTYPENAME,COSTPERUNIT) VALUES(?,1)", name);
		int ptypeid = insert("INSERT INTO PURPOSETYPEMSTR(PURPOSETYPENAME,COSTPERUNIT) VALUES(?,1)", name);
		int ctypeid = insert("INSERT INTO CONECTIONTYPEMSTR(CONTYPENAME,COSTPERUNIT) VALUES(?,1)", name);

		assertEquals("ViewAllFacilTypes.jsp?status=Change Facility Types Is Successfully",
				post(action, "submit", "Modify FacilityType Details", "ftypeid", "" + ftypeid, "desc", "fibre", "cost", "3"));
		assertEquals("fibre 3", query("SELECT CONCAT(FACILTYPEDESC,' ',COSTPERUNIT) FROM FACILTYPEMSTR WHERE FACILTYPEID=?", ftypeid));

		assertEquals("ViewAllPerposeTypes.jsp?status=Modify Perpose Is Successfully",
				post(action, "submit", "Modify PurposeType Details", "ptypeid", "" + ptypeid, "desc", "office", "ftypeid", "" + ftypeid, "cost", "4"));
		// Putting the facility id in the expected string checks that the purpose row was relinked
		// to the facility, not only that its text changed.
		assertEquals("office " + ftypeid + " 4", query("SELECT CONCAT(PURPOSETYPEDESC,' ',FACILTYPEID,' ',COSTPERUNIT) FROM PURPOSETYPEMSTR WHERE PURPOSETYPEID=?", ptypeid));

		assertEquals("ViewAllConnectionTypes.jsp?status=Modify Connection Type  Details Is Successfully",
				post(action, "submit", "Modify Connection Details", "ctypeid", "" + ctypeid, "desc", "postpaid", "ptypeid", "" + ptypeid, "cost", "5"));
		assertEquals("postpaid " + ptypeid + " 5", query("SELECT CONCAT(CONTYPEDESC,' ',PURPOSETYPEID,' ',COSTPERUNIT) FROM CONECTIONTYPEMSTR WHERE CONTYPEID=?", ctypeid));
	}

	@Test
	void emptyCostStoresNothingAndUnknownIdFails() throws Exception {
		// Each add branch gets an empty cost and must refuse the whole record.
		assertEquals("AddNewFacility.jsp?status=Invalid Facility Details",
				post(action, "submit", "Add New Facility", "fname", name, "desc", "x", "cost", ""));
		assertEquals("AddPerposeType.jsp?status=Invalid Perpose Details",
				post(action, "submit", "Add PerposeType", "pname", name, "desc", "x", "ftypeid", "1", "cost", ""));
		assertEquals("AddConnectionTypes.jsp?status=Invalid Connection Details",
				post(action, "submit", "Add ConnectionType", "cname", name, "desc", "x", "ptypeid", "1", "cost", ""));
		// The union yields the name from any of the three tables, so null proves none of the
		// rejected adds wrote a row.
		assertNull(query("SELECT FACILTYPENAME FROM FACILTYPEMSTR WHERE FACILTYPENAME=?" +
				" UNION SELECT PURPOSETYPENAME FROM PURPOSETYPEMSTR WHERE PURPOSETYPENAME=?" +
				" UNION SELECT CONTYPENAME FROM CONECTIONTYPEMSTR WHERE CONTYPENAME=?", name, name, name));

		// No row has id -1, so each update touches nothing and the action must answer with its
		// failure page.
		assertEquals("ViewAllFacilTypes.jsp?status=Change Facility Types Is Fail,Try Again,..",
				post(action, "submit", "Modify FacilityType Details", "ftypeid", "-1", "desc", "x", "cost", "1"));
		assertEquals("ViewAllPerposeTypes.jsp?status=Modify Perpose  Is Fail",
				post(action, "submit", "Modify PurposeType Details", "ptypeid", "-1", "desc", "x", "ftypeid", "1", "cost", "1"));
		assertEquals("ViewAllConnectionTypes.jsp?status=Modify Connection Type  Details Is Fail",
				post(action, "submit", "Modify Connection Details", "ctypeid", "-1", "desc", "x", "ptypeid", "1", "cost", "1"));
	}
}
