/*
 * Updates an employee profile from a GET request. The empid, fname, lname and email parameters
 * fill a Profile, and ProfileDAO.modifyProfile writes it. The request is then forwarded to
 * Profile.jsp with a status that reflects the outcome.
 */
package com.soldanor.dae.action;

import com.soldanor.dae.dao.Profile;
import com.soldanor.dae.dao.ProfileDAO;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class UpdateAction
 */
public class UpdateAction extends HttpServlet {


	public void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		
		// This target is kept only when empid is missing or is not an integer, since the
		// NumberFormatException skips the DAO call.
		String target = "Profile.jsp?status=Invalid Profile Details";
		try {
			Profile profile = new Profile();
			profile.setEmpid(Integer.parseInt(request.getParameter("empid")));
			profile.setEmpfstname(request.getParameter("fname"));
			profile.setEmplstname(request.getParameter("lname"));
			profile.setEmail(request.getParameter("email"));
			if (new ProfileDAO().modifyProfile(profile))
				target = "Profile.jsp?status=Update Profile Is Successfully";
			else
				target = "Profile.jsp?status=Update Profile Is Fail";
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		RequestDispatcher rd = request.getRequestDispatcher(target);
		rd.forward(request, response);
	
	}


}
