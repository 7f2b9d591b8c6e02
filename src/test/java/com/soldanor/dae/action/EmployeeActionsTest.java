/*
 * Registers an employee through RegisterAction and finds the new row by name and email. It then
 * updates that row through UpdateAction with a GET and reads back the stored columns. A second
 * test covers an unknown empid and an empty one.
 */
package com.soldanor.dae.action;

import static com.soldanor.Web.post;
import static com.soldanor.Web.query;
import static com.soldanor.Web.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;

import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;

/** RegisterAction and UpdateAction. */
class EmployeeActionsTest {

	/**
	 * A nanoTime-based email keeps each run from matching rows left by earlier runs in the same
	 * database.
	 */
	private final String email = System.nanoTime() + "@example.com";

	@Test
	void registeringStoresTheEmployeeAndUpdatingChangesIt() throws Exception {
		assertEquals("Register.jsp?status=Registration Is Successfully",
				post(new RegisterAction(), "fname", "Ravi", "lname", "Kumar", "email", email));
		String empid = query("SELECT EMPID FROM EMPLOYEESMASTER WHERE EMPFSTNAME='Ravi' AND EMPLSTNAME='Kumar' AND EMAIL=?", email);

		assertEquals("Profile.jsp?status=Update Profile Is Successfully", send("GET", new UpdateAction(), mock(HttpSession.class),
				"empid", empid, "fname", "Ravindra", "lname", "K", "email", "r" + email));
		// CONCAT_WS joins the three updated columns with spaces, so one comparison checks that all
		// of them changed.
		assertEquals("Ravindra K r" + email, query("SELECT CONCAT_WS(' ',EMPFSTNAME,EMPLSTNAME,EMAIL) FROM EMPLOYEESMASTER WHERE EMPID=?", empid));
	}

	@Test
	void unknownOrUnreadableEmpidFails() throws Exception {
		assertEquals("Profile.jsp?status=Update Profile Is Fail",
				send("GET", new UpdateAction(), mock(HttpSession.class), "empid", "-1", "fname", "X"));
		// An empid of -1 and an empty empid end on different statuses, Fail and Invalid Profile
		// Details, so both paths are checked.
		assertEquals("Profile.jsp?status=Invalid Profile Details",
				send("GET", new UpdateAction(), mock(HttpSession.class), "empid", "", "fname", "X"));
	}
}
