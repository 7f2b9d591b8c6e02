<html>
<head><title>Add PerposeType</title></head>
<body>
<h2>Add PerposeType</h2>
<p>${param.status}</p>
<form action="ConectFacilPurposeTypeAction" method="post">
Purpose type name <input name="pname"><br>
Description <input name="desc"><br>
Facility type id <input name="ftypeid"><br>
Cost per unit <input name="cost"><br>
<input type="submit" name="submit" value="Add PerposeType">
</form>
</body>
</html>
