<%@ page import="com.soldanor.core.util.DateWrapper,com.soldanor.project.dao.CustPhoneAdrsNumberHistoryDAO" %>
<html>
<head><title>Connection Type Change Requests</title></head>
<body>
<h2>Connection Type Change Requests</h2>
<p>${param.status}</p>
<%
java.util.Map rows = new CustPhoneAdrsNumberHistoryDAO().getAllCustConnectTypeCmplRequests();
for (int k = 1; k <= rows.size(); k++) {
	pageContext.setAttribute("r", rows.get(k));
%>
<form action="CustPhoneAdrsNumberHistoryAction" method="post">
${r.custname} (id ${r.custid}), phone ${r.custnewphno}: ${r.newconectypename} (${r.conectypeid}), applied ${r.aplydate}
<input type="hidden" name="custid" value="${r.custid}"><input type="hidden" name="phno" value="${r.custnewphno}">
<input type="hidden" name="nconecttypeid" value="${r.conectypeid}">
Date <input name="apdate" value="<%= DateWrapper.today() %>"> Employee id <input name="empid">
<input type="submit" name="submit" value="Accept ConnectType Request">
</form>
<% } %>
</body>
</html>
