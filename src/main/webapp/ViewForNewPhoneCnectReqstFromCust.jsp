<%@ page import="com.soldanor.project.dao.PhoneDAO" %>
<html>
<head><title>New Phone Connection Requests</title></head>
<body>
<h2>New Phone Connection Requests</h2>
<p>${param.status}</p>
<form action="CustPhoneDetailsAction" method="post">
<%
java.util.Map rows = new PhoneDAO().getAllCustAplcForNewConnection();
for (int k = 1; k <= rows.size(); k++) {
	pageContext.setAttribute("r", rows.get(k));
%>
<input type="checkbox" name="ch" value="${r.custid}"> Customer ${r.custid}: facility ${r.faciltypid}, purpose ${r.purposetypid}, connection ${r.conecttypeid}, PAN ${r.panno}, paid ${r.pamount}, applied ${r.aplydate}<br>
<% } %>
Customer id <input name="custid"><br>
Employee id <input name="empid"><br>
<input type="submit" name="submit" value="Accept Customer">
<input type="submit" name="submit" value="Reject Customer">
</form>
</body>
</html>
