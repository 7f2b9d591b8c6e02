<html>
<head><title>Generate Bill</title></head>
<body>
<h2>Generate Bill</h2>
<p>${param.status}</p>
<form action="CustPhoneAdrsNumberHistoryAction" method="post">
Customer id <input name="cname"><br>
Phone number <input name="phno"><br>
Talk time <input name="ttime"><br>
Other taxes <input name="otax"><br>
<input type="submit" name="submit" value="Generate Bill">
</form>
</body>
</html>
