<html>
<head><title>Employee Profile</title></head>
<body>
<h2>Employee Profile</h2>
<p>${param.status}</p>
<form action="UpdateAction" method="get">
Employee id <input name="empid"><br>
First name <input name="fname"><br>
Last name <input name="lname"><br>
E-mail <input name="email"><br>
<input type="submit" name="submit" value="Update Profile">
</form>
</body>
</html>
