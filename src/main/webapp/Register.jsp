<html>
<head><title>Employee Registration</title></head>
<body>
<h2>Employee Registration</h2>
<p>${param.status}</p>
<form action="RegisterAction" method="post">
First name <input name="fname"><br>
Last name <input name="lname"><br>
E-mail <input name="email"><br>
<input type="submit" name="submit" value="Register">
</form>
</body>
</html>
