<%@ page import="com.soldanor.project.dao.CustPhoneAdrsNumberHistoryDAO" %>
<%
CustPhoneAdrsNumberHistoryDAO dao = new CustPhoneAdrsNumberHistoryDAO();
String queryid = request.getParameter("queryid");
if (queryid != null && queryid.matches("\\d+"))
	pageContext.setAttribute("q", dao.getPertiCustomersGeneralCmplaintsQueryDetails(Integer.parseInt(queryid)));
%>
<html>
<head><title>Customer Complaints</title></head>
<body>
<h2>Customer Complaints</h2>
<p>${param.status}</p>
<%
java.util.Map rows = dao.getAllCustomersGeneralCmplaints();
for (int k = 1; k <= rows.size(); k++) {
	pageContext.setAttribute("r", rows.get(k));
%>
<p><a href="?queryid=${r.queryid}">${r.queryid}</a> ${r.custname} (${r.custid}), phone ${r.custnewphno}: ${r.querytype} - ${r.querydesc}</p>
<% } %>
<form action="CustPhoneAdrsNumberHistoryAction" method="post">
Query id <input name="queryid" value="${q.queryid}"><br>
Customer id <input name="custid" value="${q.custid}"><br>
Employee id <input name="empid"><br>
Phone number <input name="phno" value="${q.custnewphno}"><br>
Complaint type <input name="qtype" value="${q.querytype}"><br>
Description <input name="desc" value="${q.querydesc}"><br>
Solution <input name="solution"><br>
<input type="submit" name="submit" value="Add Solution">
</form>
</body>
</html>
