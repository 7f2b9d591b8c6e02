package com.soldanor.dae.action;

import java.io.IOException;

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
		throw new Error("Unresolved compilation problems: \n\tThe import com.soldanor.project.model.EmployeesModel cannot be resolved\n\tEmployeesModel cannot be resolved to a type\n\tEmployeesModel cannot be resolved to a type\n");
	}

	public void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		throw new Error("Unresolved compilation problems: \n\tEmployeesModel cannot be resolved to a type\n\tEmployeesModel cannot be resolved to a type\n");
	}
}
