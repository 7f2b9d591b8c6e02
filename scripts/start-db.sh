#!/usr/bin/env bash
# Starts the application's MariaDB database: installs mariadb-server when it is missing, starts it,
# creates the database and user named in src/main/resources/db.properties, and loads the schema.
set -e
cd "$(dirname "$0")/.."
settings=src/main/resources/db.properties
setting() { sed -n "s/^$1=//p" "$settings"; }
url=$(setting url); db=${url##*/}; user=$(setting user); password=$(setting password)

if ! command -v mariadbd >/dev/null && [ ! -x /usr/sbin/mariadbd ]; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
mariadb-admin ping >/dev/null 2>&1 || service mariadb start
mariadb -e "CREATE DATABASE IF NOT EXISTS $db;
	CREATE USER IF NOT EXISTS '$user'@'localhost' IDENTIFIED BY '$password';
	GRANT ALL ON $db.* TO '$user'@'localhost';"
mariadb "$db" < src/main/resources/schema.sql
echo "MariaDB is up: database $db loaded"
