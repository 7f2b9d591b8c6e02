/*
 * Handles the admin forms for facility types, purpose types and connection types. GET is routed to
 * POST, which compares the submit parameter case-insensitively against six button labels. Each
 * matching branch fills a fresh ConnectFacilityPurposeModel from the request parameters, calls one
 * ConectFacilPurposeTypeDAO method, and forwards to that form's JSP with a status chosen by the
 * boolean result. The branches are separate if statements rather than else-if, but the labels are
 * distinct, so at most one branch runs per request.
 */
package com.soldanor.project.action;

import com.soldanor.project.dao.ConectFacilPurposeTypeDAO;
import com.soldanor.project.model.ConnectFacilityPurposeModel;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ConectFacilPurposeTypeAction extends HttpServlet{
	
	
	public void doGet(HttpServletRequest request, HttpServletResponse response)  throws ServletException, IOException {
	  doPost(request, response);
		
	}
	public void doPost(HttpServletRequest request, HttpServletResponse response)  throws ServletException, IOException {
		
		ConnectFacilityPurposeModel cfpmodel=null;
		// A missing submit parameter makes the next equalsIgnoreCase throw NullPointerException
		// before any branch runs. A label that matches none of the six forwards nowhere.
		String status=request.getParameter("submit");
		if(status.equalsIgnoreCase("Add New Facility")){
			// This target is kept when a number fails to parse or the DAO throws, because the
			// catch only prints the exception.
			String target="AddNewFacility.jsp?status=Invalid Facility Details";
			try {
				cfpmodel=new ConnectFacilityPurposeModel();
				cfpmodel.setFaciltypename(request.getParameter("fname"));
				cfpmodel.setFaciltypedesc(request.getParameter("desc"));
				// Double.parseDouble accepts values such as 12.5 or 1e2, while a blank or missing
				// cost throws and leaves the invalid-details target.
				cfpmodel.setFacltycostprunt(Double.parseDouble(request.getParameter("cost")));
				
				ConectFacilPurposeTypeDAO dao=new ConectFacilPurposeTypeDAO();
				boolean flag=dao.addFacilityType(cfpmodel);
				if(flag){
					
					
					target="AddNewFacility.jsp?status=Add Facility Is Successfully";
				}
				else{
					target="AddNewFacility.jsp?status=Add Facility  Is Fail";
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			RequestDispatcher rd = request.getRequestDispatcher(target);
			// After the forward, execution continues through the remaining if checks, which cannot
			// match the same label.
			rd.forward(request, response);
		}
		
		if(status.equalsIgnoreCase("Add PerposeType")){
			String target="AddPerposeType.jsp?status=Invalid Perpose Details";
			try {
				cfpmodel=new ConnectFacilityPurposeModel();
				cfpmodel.setPerposetypename(request.getParameter("pname"));
				cfpmodel.setPerposetypedesc(request.getParameter("desc"));
				// ftypeid must be an integer string, so "3" sets 3 and "3.0" throws, keeping the
				// invalid-details target.
				cfpmodel.setFaciltypid(Integer.parseInt(request.getParameter("ftypeid")));
				cfpmodel.setPrpsetycostprunt(Double.parseDouble(request.getParameter("cost")));
				
				ConectFacilPurposeTypeDAO dao=new ConectFacilPurposeTypeDAO();
				boolean flag=dao.addPerposeType(cfpmodel);
				if(flag){
					
					
					target="AddPerposeType.jsp?status=Add Perpose Is Successfully";
				}
				else{
					target="AddPerposeType.jsp?status=Add Perpose  Is Fail";
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			RequestDispatcher rd = request.getRequestDispatcher(target);
			rd.forward(request, response);
		}
		
		// This modify branch identifies the purpose type by ptypeid and sets its description,
		// facility type id and cost; no name parameter is read here.
		if(status.equalsIgnoreCase("Modify PurposeType Details")){
			String target="ViewAllPerposeTypes.jsp?status=Invalid Perpose Details";
			try {
				cfpmodel=new ConnectFacilityPurposeModel();
				cfpmodel.setPerposetypeid(Integer.parseInt(request.getParameter("ptypeid")));
				cfpmodel.setPerposetypedesc(request.getParameter("desc"));
				cfpmodel.setFaciltypid(Integer.parseInt(request.getParameter("ftypeid")));
				cfpmodel.setPrpsetycostprunt(Double.parseDouble(request.getParameter("cost")));
				
				ConectFacilPurposeTypeDAO dao=new ConectFacilPurposeTypeDAO();
				boolean flag=dao.updatePerposeTypeDetails(cfpmodel);
				if(flag){
					
					
					target="ViewAllPerposeTypes.jsp?status=Modify Perpose Is Successfully";
				}
				else{
					target="ViewAllPerposeTypes.jsp?status=Modify Perpose  Is Fail";
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			RequestDispatcher rd = request.getRequestDispatcher(target);
			rd.forward(request, response);
		}
		// The new connection type takes its name, description, cost and a purpose type id parsed
		// from ptypeid.
		if(status.equalsIgnoreCase("Add ConnectionType")){
			String target="AddConnectionTypes.jsp?status=Invalid Connection Details";
			try {
				cfpmodel=new ConnectFacilityPurposeModel();
				cfpmodel.setCnecttyname(request.getParameter("cname"));
				cfpmodel.setCnecttydesc(request.getParameter("desc"));
				cfpmodel.setPerposetypeid(Integer.parseInt(request.getParameter("ptypeid")));
				cfpmodel.setCnecttycostprunt(Double.parseDouble(request.getParameter("cost")));
				
				ConectFacilPurposeTypeDAO dao=new ConectFacilPurposeTypeDAO();
				boolean flag=dao.addConecType(cfpmodel);
				if(flag){
					
					
					target="AddConnectionTypes.jsp?status=Add Connection Is Successfully";
				}
				else{
					target="AddConnectionTypes.jsp?status=Add Connection  Is Fail";
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			RequestDispatcher rd = request.getRequestDispatcher(target);
			rd.forward(request, response);
		}
		
		
		// This branch identifies the facility type by ftypeid and changes only its description and
		// cost.
		if(status.equalsIgnoreCase("Modify FacilityType Details")){
			
			String target="ViewAllFacilTypes.jsp?status=Invalid Facility Types Details";
			try {
				cfpmodel=new ConnectFacilityPurposeModel();
				cfpmodel.setFaciltypid(Integer.parseInt(request.getParameter("ftypeid")));
				cfpmodel.setFaciltypedesc(request.getParameter("desc"));
				cfpmodel.setFacltycostprunt(Double.parseDouble(request.getParameter("cost")));
				
				ConectFacilPurposeTypeDAO dao=new ConectFacilPurposeTypeDAO();
				// The DAO method name begins with a capital letter, unlike the other DAO calls in
				// this servlet.
				boolean flag=dao.UpdateFacilityTypeDetails(cfpmodel);
				if(flag){
					
					
					target="ViewAllFacilTypes.jsp?status=Change Facility Types Is Successfully";
				}
				else{
					target="ViewAllFacilTypes.jsp?status=Change Facility Types Is Fail,Try Again,..";
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			RequestDispatcher rd = request.getRequestDispatcher(target);
			rd.forward(request, response);
		}
		
		// This branch identifies the connection type by ctypeid and updates its description,
		// purpose type id and cost; the name is not read.
		if(status.equalsIgnoreCase("Modify Connection Details")){
			
    		// The invalid-details default stays when ctypeid, ptypeid or cost fails to parse.
    		String target="ViewAllConnectionTypes.jsp?status=Invalid Connection Details";
			try {
				cfpmodel=new ConnectFacilityPurposeModel();
				cfpmodel.setCnecttyid(Integer.parseInt(request.getParameter("ctypeid")));
				cfpmodel.setCnecttydesc(request.getParameter("desc"));
				cfpmodel.setPerposetypeid(Integer.parseInt(request.getParameter("ptypeid")));
				cfpmodel.setCnecttycostprunt(Double.parseDouble(request.getParameter("cost")));
				
				ConectFacilPurposeTypeDAO dao=new ConectFacilPurposeTypeDAO();
				boolean flag=dao.updateConecType(cfpmodel);
				if(flag){
					
					
					target="ViewAllConnectionTypes.jsp?status=Modify Connection Type  Details Is Successfully";
				}
				else{
					target="ViewAllConnectionTypes.jsp?status=Modify Connection Type  Details Is Fail";
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			RequestDispatcher rd = request.getRequestDispatcher(target);
			rd.forward(request, response);
		}
	}
}
