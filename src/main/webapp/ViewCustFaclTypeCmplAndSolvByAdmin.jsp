<%@ page import="com.soldanor.core.util.DateWrapper,com.soldanor.project.dao.CustPhoneAdrsNumberHistoryDAO" %>
<html>
<head><title>Facility Type Change Requests</title></head>
<body>
<h2>Facility Type Change Requests</h2>
<p>${param.status}</p>
<%
java.util.Map rows = new CustPhoneAdrsNumberHistoryDAO().getAllCustFacilCmplRequests();
for (int k = 1; k <= rows.size(); k++) {
	pageContext.setAttribute("r", rows.get(k));
%>
<form action="CustPhoneAdrsNumberHistoryAction" method="post">
${r.custname} (id ${r.custid}), phone ${r.custnewphno}: ${r.newfacility} (${r.faciltypeid}), applied ${r.aplydate}
<input type="hidden" name="custid" value="${r.custid}"><input type="hidden" name="phno" value="${r.custnewphno}">
<input type="hidden" name="nfacilid" value="${r.faciltypeid}">
Date <input name="apdate" value="<%= DateWrapper.today() %>"> Employee id <input name="empid">
<input type="submit" name="submit" value="Accept FacilType Request">
</form>
<% } %>
</body>
</html>
