<%@ page import="com.soldanor.core.util.DateWrapper,com.soldanor.project.dao.CustPhoneAdrsNumberHistoryDAO" %>
<html>
<head><title>Address Change Requests</title></head>
<body>
<h2>Address Change Requests</h2>
<p>${param.status}</p>
<%
java.util.Map rows = new CustPhoneAdrsNumberHistoryDAO().getAllCustAdresCmplRequests();
for (int k = 1; k <= rows.size(); k++) {
	pageContext.setAttribute("r", rows.get(k));
%>
<form action="CustPhoneAdrsNumberHistoryAction" method="post">
${r.custname} (id ${r.custid}), phone ${r.custnewphno}: ${r.newaddress}, applied ${r.aplydate}
<input type="hidden" name="custid" value="${r.custid}"><input type="hidden" name="phno" value="${r.custnewphno}">
<input type="hidden" name="nadrs" value="${r.newaddress}">
Date <input name="apdate" value="<%= DateWrapper.today() %>"> Employee id <input name="empid">
<input type="submit" name="submit" value="Accept Adres Request">
</form>
<% } %>
</body>
</html>
