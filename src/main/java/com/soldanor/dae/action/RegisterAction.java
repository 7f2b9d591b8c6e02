/*
 * Registers an employee from a form POST. The fname, lname and email parameters fill an
 * EmployeesModel, and ProfileDAO.addEmployee stores it. The request is then forwarded to
 * Register.jsp with a status chosen by that call's boolean result.
 */
package com.soldanor.dae.action;

import com.soldanor.dae.dao.ProfileDAO;
import com.soldanor.project.model.EmployeesModel;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class RegisterAction
 */
public class RegisterAction extends HttpServlet {

	/**
	 * @see HttpServlet#HttpServlet()
	 */
	public RegisterAction() {
		super();
	}

	public void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		EmployeesModel emodel = new EmployeesModel();
		emodel.setEmpfstname(request.getParameter("fname"));
		emodel.setEmplstname(request.getParameter("lname"));
		emodel.setEmail(request.getParameter("email"));
		// The failure status is the default and is replaced only when addEmployee returns true.
		String target = "Register.jsp?status=Registration Is Fail";
		if (new ProfileDAO().addEmployee(emodel))
			target = "Register.jsp?status=Registration Is Successfully";
		RequestDispatcher rd = request.getRequestDispatcher(target);
		rd.forward(request, response);
	}
}
