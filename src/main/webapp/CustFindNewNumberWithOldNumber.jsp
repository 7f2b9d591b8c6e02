<html>
<head><title>Find New Number With Old Number</title></head>
<body>
<h2>Find New Number With Old Number</h2>
<p>${param.status}</p>
<p>Customer ${param.custid} ${param.custname}: old number ${param.oldphno}, new number ${param.newphno}</p>
<form action="GetNewNumberWithOldNumber" method="post">
Old number <input name="oldnum">
<input type="submit" value="Find">
</form>
</body>
</html>
