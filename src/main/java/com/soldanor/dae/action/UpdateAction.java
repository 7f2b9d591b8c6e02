package com.soldanor.dae.action;

import java.io.IOException;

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
		
		throw new Error("Unresolved compilation problem: \n\tThe method modifyProfile(Profile) is undefined for the type ProfileDAO\n");
	
	}


}
