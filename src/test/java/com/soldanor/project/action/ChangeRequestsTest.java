/*
 * Covers the four change requests (address, facility, purpose and connection), each filed by a
 * customer and accepted by an employee through CustPhoneAdrsNumberHistoryAction. The history DAO
 * is read directly to check the pending lists and the current details. Before each test, the setup
 * creates an employee, an old and a new entry of each type, and a customer connected on the old
 * types, so every test works on fresh ids. fileTwoAcceptOne files two requests, checks that both
 * are pending, accepts one and checks that one remains. The last test checks that unreadable dates
 * store nothing and that accepting with no pending request fails.
 */
package com.soldanor.project.action;

import static com.soldanor.Web.connected;
import static com.soldanor.Web.employee;
import static com.soldanor.Web.insert;
import static com.soldanor.Web.post;
import static com.soldanor.Web.query;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soldanor.core.util.CoreHash;
import com.soldanor.project.dao.CustPhoneAdrsNumberHistoryDAO;
import com.soldanor.project.model.CustPhoneAdrsNumberHistoryModel;

import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Address, facility, purpose and connection change requests through CustPhoneAdrsNumberHistoryAction. */
class ChangeRequestsTest {

	private final CustPhoneAdrsNumberHistoryAction action = new CustPhoneAdrsNumberHistoryAction();
	private final CustPhoneAdrsNumberHistoryDAO dao = new CustPhoneAdrsNumberHistoryDAO();
	/**
	 * The ids are kept as strings because they go straight into form values.
	 */
	private String emp, custid, phno, oldf, newf, oldp, newp, oldc, newc;

	@BeforeEach
	void connectACustomer() throws Exception {
		emp = "" + employee("Ravi");
		// The customer connects on the old entry of each type, and the requests ask for the new
		// one.
		oldf = "" + insert("INSERT INTO FACILTYPEMSTR(FACILTYPENAME) VALUES('Basic')");
		newf = "" + insert("INSERT INTO FACILTYPEMSTR(FACILTYPENAME) VALUES('Premium')");
		oldp = "" + insert("INSERT INTO PURPOSETYPEMSTR(PURPOSETYPENAME) VALUES('Home')");
		newp = "" + insert("INSERT INTO PURPOSETYPEMSTR(PURPOSETYPENAME) VALUES('Office')");
		oldc = "" + insert("INSERT INTO CONECTIONTYPEMSTR(CONTYPENAME) VALUES('Prepaid')");
		newc = "" + insert("INSERT INTO CONECTIONTYPEMSTR(CONTYPENAME) VALUES('Postpaid')");
		// connected files and accepts a new-connection application, so the customer already has an
		// ACTIVE number before any change request.
		int cust = connected("Asha", Integer.parseInt(oldf), Integer.parseInt(oldp), Integer.parseInt(oldc), Integer.parseInt(emp));
		custid = "" + cust;
		// The number is read back through the DAO rather than built here, and it is sent with
		// every later request.
		phno = dao.getPertCustPhnoByCustid(cust).getCustnewphno();
	}

	/**
	 * Counts only this customer's rows, because the pending lists return every customer's requests
	 * and rows from other customers may be present.
	 */
	private int pending(CoreHash requests) {
		int count = 0;
		for (Object row : requests.values())
			if (("" + ((CustPhoneAdrsNumberHistoryModel) row).getCustid()).equals(custid))
				count++;
		return count;
	}

	private String apply(String button, String oldField, String oldValue, String newField, String newValue, String date) throws Exception {
		return post(action, "submit", button, "custid", custid, "phno", phno, oldField, oldValue, newField, newValue, "apdate", date);
	}

	private String accept(String button, String field, String value) throws Exception {
		// Every acceptance sends 05-12-26 and the employee from the setup, and assertCurrent
		// expects both back.
		return post(action, "submit", button, "custid", custid, "phno", phno, field, value, "apdate", "05-12-26", "empid", emp);
	}

	private void assertCurrent(String expected, CustPhoneAdrsNumberHistoryModel current, String value) {
		// Compares the value, the in-charge name Ravi, the issue date and ACTIVE as one string, so
		// a failure shows every part at once.
		assertEquals(expected + " Ravi 05-12-26 ACTIVE", value + " " + current.getInchrgname() + " " + current.getIsuedate() + " " + current.getStatus());
	}

	/** Files two requests, both listed as pending, then accepts the first, which leaves the list. */
	private void fileTwoAcceptOne(String applyButton, String applied, String oldField, String oldValue, String newField, String newValue,
			Supplier<CoreHash> requests, String acceptButton, String acceptField, String accepted) throws Exception {
		assertEquals(applied, apply(applyButton, oldField, oldValue, newField, newValue, "03-12-26"));
		// The second request asks for the old value again, so the two pending rows differ. Its
		// page is not asserted.
		apply(applyButton, oldField, oldValue, newField, oldValue, "03-12-26");
		assertEquals(2, pending(requests.get()));
		// Accepting with the first request's new value must leave exactly one of the two requests
		// pending.
		assertEquals(accepted, accept(acceptButton, acceptField, newValue));
		assertEquals(1, pending(requests.get()));
	}

	@Test
	void addressRequestIsListedAndAccepted() throws Exception {
		fileTwoAcceptOne("Apply For Change Address", "CustAplFrChangeAddress.jsp?status=Change Address Request Is Successfully",
				"oaddr", "Old St", "naddr", "New St", dao::getAllCustAdresCmplRequests, "Accept Adres Request", "nadrs",
				"ViewCustAdrsCmplAndSolvByAdmin.jsp?status=Change Address Request Is Successfully");
		// After acceptance, the current address read is expected to carry the new address and the
		// acceptance details.
		CustPhoneAdrsNumberHistoryModel current = dao.getCustAddressDetails(Integer.parseInt(custid));
		assertCurrent("New St", current, current.getNewaddress());
	}

	@Test
	void facilityRequestIsListedAndAccepted() throws Exception {
		fileTwoAcceptOne("Apply For Change Facility Type", "CustAplFrChangeFacility.jsp?status=Change Facility Type Request Is Successfully",
				"oftypeid", oldf, "nftypeid", newf, dao::getAllCustFacilCmplRequests, "Accept FacilType Request", "nfacilid",
				"ViewCustFaclTypeCmplAndSolvByAdmin.jsp?status=Change Facility Type Request Is Successfully");
		CustPhoneAdrsNumberHistoryModel current = dao.getCustFacilityDetails(Integer.parseInt(custid));
		// The current facility id must be the new id, followed by the new type's name, for example
		// the id of Premium and then Premium.
		assertCurrent(newf + " Premium", current, current.getFaciltypeid() + " " + current.getNewfacility());
	}

	@Test
	void purposeRequestIsListedAndAccepted() throws Exception {
		// The apply page says Purpose Type and the accept page says PurposeType. Both strings must
		// match exactly.
		fileTwoAcceptOne("Apply For Change Purpose Type", "CustAplFrChangePurposeType.jsp?status=Change Purpose Type Request Is Successfully",
				"optypeid", oldp, "nptypeid", newp, dao::getAllCustPurposeTypeCmplRequests, "Accept PurposeType Request", "npurposetypeid",
				"ViewCustPerposeTypeCmplAndSolvByAdmin.jsp?status=Change PurposeType Request Is Successfully");
		CustPhoneAdrsNumberHistoryModel current = dao.getCustPurposeDetails(Integer.parseInt(custid));
		assertCurrent(newp + " Office", current, current.getPerposetypeid() + " " + current.getNewperposetypename());
	}

	@Test
	void connectionRequestIsListedAndAccepted() throws Exception {
		fileTwoAcceptOne("Apply For Change Connection Type", "CustAplFrChangeConectionType.jsp?status=Change Connection Type Request Is Successfully",
				"octypeid", oldc, "nctypeid", newc, dao::getAllCustConnectTypeCmplRequests, "Accept ConnectType Request", "nconecttypeid",
				"ViewCustConnectionTypeCmplAndSolvByAdmin.jsp?status=Change ConnectType Request Is Successfully");
		CustPhoneAdrsNumberHistoryModel current = dao.getCustConectDetails(Integer.parseInt(custid));
		assertCurrent(newc + " Postpaid", current, current.getConectypeid() + " " + current.getNewconectypename());
	}

	@Test
	void unreadableDateStoresNothingAndNoPendingRequestFails() throws Exception {
		// Each date breaks dd-MM-yy in a different way (year first, day 32, slashes, month 13),
		// and each one must make the request fail.
		assertEquals("CustAplFrChangeAddress.jsp?status=Change Address Request Is Fail",
				apply("Apply For Change Address", "oaddr", "Old St", "naddr", "New St", "2026-12-03"));
		assertEquals("CustAplFrChangeFacility.jsp?status=Change Facility Type Request Is Fail",
				apply("Apply For Change Facility Type", "oftypeid", oldf, "nftypeid", newf, "32-12-26"));
		assertEquals("CustAplFrChangePurposeType.jsp?status=Change Purpose Type Request Is Fail",
				apply("Apply For Change Purpose Type", "optypeid", oldp, "nptypeid", newp, "03/12/26"));
		// The failure page for a connection request says Is Fail without the word Request, unlike
		// the other three.
		assertEquals("CustAplFrChangeConectionType.jsp?status=Change Connection Type Is Fail",
				apply("Apply For Change Connection Type", "octypeid", oldc, "nctypeid", newc, "03-13-26"));
		// Returns a row if any failed request left something behind. Connecting already wrote
		// ACTIVE facility, purpose and connection history rows, so only DEACTIVE rows are checked
		// in those tables.
		assertEquals(null, query("SELECT CUSTID FROM HSTRY4CHNGADDRS WHERE CUSTID=? UNION SELECT CUSTID FROM CUST_FACILITY_HISTORY"
				+ " WHERE CUSTID=? AND STATUS='DEACTIVE' UNION SELECT CUSTID FROM CUST_PERPOSE_HISTORY WHERE CUSTID=? AND STATUS='DEACTIVE'"
				+ " UNION SELECT CUSTID FROM CUST_CONNECT_HISTORY WHERE CUSTID=? AND STATUS='DEACTIVE'", custid, custid, custid, custid));

		// This customer has no pending request, so each of the four acceptances must fail.
		assertEquals("ViewCustAdrsCmplAndSolvByAdmin.jsp?status=Change Address Is Fail", accept("Accept Adres Request", "nadrs", "New St"));
		assertEquals("ViewCustFaclTypeCmplAndSolvByAdmin.jsp?status=Change Facility Type Is Fail", accept("Accept FacilType Request", "nfacilid", newf));
		assertEquals("ViewCustPerposeTypeCmplAndSolvByAdmin.jsp?status=Change PurposeType Is Fail",
				accept("Accept PurposeType Request", "npurposetypeid", newp));
		assertEquals("ViewCustConnectionTypeCmplAndSolvByAdmin.jsp?status=Change ConnectType Is Fail",
				accept("Accept ConnectType Request", "nconecttypeid", newc));
	}
}
